package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Replacement for the viewpager library's pager: a framework layout that shows the view of the
 * current page's fragment, made by the adapter's fragment manager.
 */
public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int currentItem;
    private Fragment shown;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Unlike the library, only the current page's view exists, it is rebuilt on each call, and
     * there is no swiping.
     */
    public void setCurrentItem(int item) {
        if (shown != null) {
            adapter.fm.destroyView(shown);
            removeAllViews();
        }
        currentItem = item;
        shown = adapter.getItem(item);
        addView(adapter.fm.createView(shown, this));
    }
}
