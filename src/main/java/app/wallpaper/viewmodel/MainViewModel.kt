/*
 * Opens the database through WallpaperRoomDatabase, wraps its DAO, and asks the DAO for two
 * LiveData lists that Room reads again whenever wallpaper_table changes.
 */
package app.wallpaper.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mibedor.wallpaper_offline.model.database.WallpaperRoomDatabase
import dao.WallpaperDao

/** The wallpapers of the database, all and favourites, and the repository that writes them. */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val repository = WallpaperRepository(WallpaperRoomDatabase.companion.getDatabase(application).wallpaperDao)

    /**
     * Must stay below repository: properties initialise in declaration order, so above it
     * repository would still be null here.
     */
    @JvmField
    val wallpapers = repository.dataSource.readAllWallpapers()

    @JvmField
    val favorites = repository.dataSource.readFavorites()
}

/** Reads and writes wallpapers through its data source, the DAO. */
class WallpaperRepository(val dataSource: WallpaperDao)
