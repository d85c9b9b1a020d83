package app.wallpaper.ui;

import android.app.WallpaperManager;
import android.view.View;

import androidx.lifecycle.n0_2;

import app.wallpaper.setter.LiveWallpaperSetter;

import com.mibedor.wallpaper_offline.WallpaperActivity;

import coroutine.Launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyLiveWallpaperClickListener implements View.OnClickListener {
    public final WallpaperManager wallpaperManager;
    public final int resId;
    public final WallpaperActivity activity;

    @Override
    public final void onClick(View it) {
        int ZERO = WallpaperActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only a click where set() returns normally advances the counter below.
        LiveWallpaperSetter.set(wallpaperManager, resId);
        androidx.appcompat.widget.o.d(activity, ++activity.storedInt);
        // After the increment, counts 1, 2, 4 and 6 launch the job, and counts 3, 5 and 7 load an
        // interstitial instead.
        if (activity.storedInt == 1 || activity.storedInt % 2 == 0) {
            Launcher.launch(n0_2.b(), new ApplyLiveWallpaperJob(activity, null));
        } else {
            activity.loadInterstitialAd();
        }

    }

    public ApplyLiveWallpaperClickListener(WallpaperManager wallpaperManager, int resId, WallpaperActivity activity) {
        this.wallpaperManager = wallpaperManager;
        this.resId = resId;
        this.activity = activity;
    }
}
