package app.wallpaper.viewmodel

import app.wallpaper.model.Wallpaper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Coroutine block that updates an existing wallpaper through the repository's data source. */
class UpdateWallpaperContinuation(
    private val mainViewModel: MainViewModel,
    private val wallpaper: Wallpaper,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failing updateWallpaper call is not caught here and propagates to the launching
        // coroutine.
        mainViewModel.repository.dataSource.updateWallpaper(wallpaper)
    }
}
