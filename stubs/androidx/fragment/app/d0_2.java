package androidx.fragment.app;

/**
 * Replacement for the fragment library's pager adapter, under the name the code uses: the page
 * count, each page's title and each page's fragment, whose views the fragment manager makes.
 */
public abstract class d0_2 {
    public final z fm;

    public d0_2(z fm) {
        this.fm = fm;
    }

    /** The number of pages. */
    public abstract int c();

    /** The title of a page. */
    public abstract CharSequence d(int position);

    /** The fragment that a page shows. */
    public abstract Fragment getItem(int position);
}
