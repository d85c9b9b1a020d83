/*
 * Every page title must be given here, while the library's adapter returns null by default.
 */
package androidx.fragment.app;

/**
 * Replacement for the fragment library's pager adapter: the page count, each page's title and
 * each page's fragment, whose views the fragment manager makes.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    /** The number of pages. */
    public abstract int getCount();

    /** The title of a page. */
    public abstract CharSequence getPageTitle(int position);

    /** The fragment that a page shows. */
    public abstract Fragment getItem(int position);
}
