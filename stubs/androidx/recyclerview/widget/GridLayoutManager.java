package androidx.recyclerview.widget;

import android.content.Context;

/** Replacement for the recyclerview library's grid layout: its span count is the grid's columns. */
public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }
}
