/*
 * Handles a tap that sets a static wallpaper from a resource id through ResourceWallpaperSetter.
 * It then increments and saves the activity's shared counter and picks ApplyWallpaperJob or an
 * interstitial ad from the new count.
 */
package app.wallpaper.ui;

import android.app.WallpaperManager;
import android.view.View;

import app.wallpaper.setter.ResourceWallpaperSetter;
import app.wallpaper.util.WallpaperSetCount;

import com.mibedor.wallpaper_offline.WallpaperActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class ApplyWallpaperClickListener implements View.OnClickListener {
    public final WallpaperManager wallpaperManager;
    public final int resId;
    public final WallpaperActivity activity;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ResourceWallpaperSetter.set(wallpaperManager, resId);
        // storedInt is changed in place on the activity, so every listener that touches it shares
        // one running count.
        WallpaperSetCount.save(activity, ++activity.storedInt);
        // The first set and even counts launch the job. Odd counts above 1 load an ad, so a count
        // of 3 loads one and a count of 4 launches the job.
        if (activity.storedInt == 1 || activity.storedInt % 2 == 0) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyWallpaperJob(activity, null));
        } else {
            activity.loadInterstitialAd();
        }

    }

    public ApplyWallpaperClickListener(WallpaperManager wallpaperManager, int resId, WallpaperActivity activity) {
        this.wallpaperManager = wallpaperManager;
        this.resId = resId;
        this.activity = activity;
    }
}
