/*
 * apply updates the in-memory value at once and writes file wall1 in the background; PreviewTest
 * reads key int1 back from the same file.
 */
package app.wallpaper.util;

import android.content.Context;

/** Stores the wallpaper set count where WallpaperActivity reads it back. */
public final class WallpaperSetCount {
    public static void save(Context context, int count) {
        context.getSharedPreferences("wall1", Context.MODE_PRIVATE).edit().putInt("int1", count).apply();
    }
}
