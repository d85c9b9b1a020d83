/*
 * Writes are suspend functions, which WallpaperDao_Impl runs in a transaction through
 * CoroutinesRoom; reads return LiveData that fill in asynchronously.
 */
package dao

import androidx.lifecycle.LiveData
import app.wallpaper.model.Wallpaper

/** Access to wallpaper_table; Room's generated WallpaperDao_Impl carries it out. */
interface WallpaperDao {
    suspend fun addWallpaper(wallpaper: Wallpaper)

    suspend fun updateWallpaper(wallpaper: Wallpaper)

    fun readAllWallpapers(): LiveData<List<Wallpaper>>

    fun readFavorites(): LiveData<List<Wallpaper>>
}
