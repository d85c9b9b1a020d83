package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Library helper under the name the code calls: the framework's drawable lookup. */
public final class ContextResources {
    public static final class Drawables {
        public static Drawable get(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
