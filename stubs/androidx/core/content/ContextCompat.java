package androidx.core.content;

import android.content.Context;

/** Replacement for core's ContextCompat: the framework's own colour lookup. */
public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
