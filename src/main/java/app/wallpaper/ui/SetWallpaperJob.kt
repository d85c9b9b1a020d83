/*
 * Each job is a suspend function of a CoroutineScope whose only work is a short toast on the
 * stored activity. It ignores the scope, and the two subclasses override nothing, so the message
 * and behaviour live in invoke alone.
 */
package app.wallpaper.ui

import android.widget.Toast
import com.mibedor.wallpaper_offline.WallpaperActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Confirms a finished wallpaper set with a toast; the set listeners launch it on the main thread. */
open class SetWallpaperJob(
    private val activity: WallpaperActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // PreviewTest compares the latest toast with this exact text.
        Toast.makeText(activity, "Wallpaper Set Successfully...", Toast.LENGTH_SHORT).show()
    }
}

/** The same confirmation for the home-screen button. */
class ApplyWallpaperJob(activity: WallpaperActivity, completion: Continuation<*>?) : SetWallpaperJob(activity, completion)

/** The same confirmation for the lock-screen button. */
class ApplyLiveWallpaperJob(activity: WallpaperActivity, completion: Continuation<*>?) : SetWallpaperJob(activity, completion)
