/*
 * Shows the activity's interstitial ad when run, if one has been stored in
 * activity.interstitialAd; otherwise it only logs that the ad is not ready.
 */
package app.wallpaper.ui;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mibedor.wallpaper_offline.WallpaperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdRunnable implements Runnable {
    public final WallpaperActivity activity;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        InterstitialAd interstitialAd = activity.interstitialAd;
        // A null field means no ad has been stored yet, so nothing is shown and the caller gets no
        // error.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            return;
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            return;
        }

    }

    public InterstitialAdRunnable(WallpaperActivity activity) {
        this.activity = activity;
    }
}
