package app.wallpaper.viewmodel

import app.wallpaper.model.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine block that stores a new wallpaper through the repository's data source. */
class AddWallpaperContinuation(
    private val mainViewModel: MainViewModel,
    private val wallpaper: Wallpaper,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is caught here, so a failing addWallpaper call reaches the coroutine that
        // launched this block.
        mainViewModel.repository.dataSource.addWallpaper(wallpaper)
    }
}
