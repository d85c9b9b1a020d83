/*
 * Each object passes a drawable resource id to WallpaperManager.setResource with one screen flag,
 * FLAG_SYSTEM or FLAG_LOCK, so only that screen changes; PreviewTest checks this by comparing the
 * wallpaper ids before and after.
 */
package app.wallpaper.setter

import android.app.WallpaperManager

/** Sets a drawable as the home-screen wallpaper only. */
object ResourceWallpaperSetter {
    @JvmStatic
    fun set(wallpaperManager: WallpaperManager, resId: Int) {
        wallpaperManager.setResource(resId, WallpaperManager.FLAG_SYSTEM)
    }
}

/** Sets a drawable as the lock-screen wallpaper only. */
object LiveWallpaperSetter {
    @JvmStatic
    fun set(wallpaperManager: WallpaperManager, resId: Int) {
        wallpaperManager.setResource(resId, WallpaperManager.FLAG_LOCK)
    }
}
