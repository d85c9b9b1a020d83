package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Replacement for core's ContextCompat: the framework's own colour and drawable lookups. */
public final class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
