package androidx.recyclerview.widget;

/** Replacement for the recyclerview library's grid layout, in the form the code calls: three columns. */
public class GridLayoutManager {
    final int spanCount = 3;
}
