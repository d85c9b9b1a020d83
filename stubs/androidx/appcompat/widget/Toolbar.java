/*
 * Extends the framework toolbar, which appcompat's toolbar does not.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Replacement for appcompat's toolbar: the framework toolbar. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
