/*
 * Sets a wallpaper from a resource id when clicked, then applies the same counter rule as the
 * other apply listeners. The activity's storedInt is incremented and saved. A count of 1 or any
 * even count launches SetWallpaperJob, and other odd counts load an interstitial ad.
 */
package app.wallpaper.ui;

import android.app.WallpaperManager;
import android.view.View;

import app.wallpaper.util.WallpaperSetCount;

import com.mibedor.wallpaper_offline.WallpaperActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final WallpaperManager wallpaperManager;
    public final int resId;
    public final WallpaperActivity activity;

    @Override
    public final void onClick(View it) {
        try {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // setResource declares IOException, and onClick cannot declare checked exceptions. The
            // try block and rethrow pass the exception on unchanged, and a failure here skips the
            // counter update.
            wallpaperManager.setResource(resId);
            WallpaperSetCount.save(activity, ++activity.storedInt);
            if (activity.storedInt == 1 || activity.storedInt % 2 == 0) {
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetWallpaperJob(activity, null));
            } else {
                activity.loadInterstitialAd();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    public SetWallpaperClickListener(WallpaperManager wallpaperManager, int resId, WallpaperActivity activity) {
        this.wallpaperManager = wallpaperManager;
        this.resId = resId;
        this.activity = activity;
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the original exception object is thrown with its own
        // type; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
