/*
 * Ignores the constraint attributes that the library's layout uses to place children; children
 * follow RelativeLayout rules instead.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Replacement for the constraintlayout library's layout: a framework relative layout. */
public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
