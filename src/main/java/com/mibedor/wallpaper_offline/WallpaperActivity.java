/*
 * Shows one wallpaper chosen by the launching intent. The drawable from the intent extras becomes
 * both the preview image and the screen background, and the phone card is sized to 75% of the
 * display. Three buttons and a favourite toggle get listener objects that receive the
 * WallpaperManager, the drawable id and this activity. loadInterstitialAd shows a toast and a
 * blocking progress dialog, then requests an interstitial. Three seconds later it hides the dialog
 * and shows the ad if one arrived. The load callback and that delayed task communicate only
 * through the interstitialAd field.
 */
package com.mibedor.wallpaper_offline;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hanuman.wallpapers.hindu.wallpapers.msvn.R;

import ads.AdManager;
import kotlin.jvm.internal.Ref;
import app.wallpaper.ui.ApplyLiveWallpaperClickListener;
import app.wallpaper.ui.ApplyWallpaperClickListener;
import app.wallpaper.ui.FavoriteToggleClickListener;
import app.wallpaper.ui.SetWallpaperClickListener;
import app.wallpaper.viewmodel.MainViewModel;

import java.util.LinkedHashMap;

public final class WallpaperActivity extends AppCompatActivity {
    /**
     * Created once in onCreate and reused by every loadInterstitialAd call; because it is not
     * cancelable, only the delayed task in loadInterstitialAd dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Built once in onCreate and reused for every interstitial load.
     */
    public AdRequest adRequest;
    public int storedInt;
    /**
     * Stays null until a load succeeds. It is reset to null on a failed load and again after the
     * ad is shown.
     */
    public InterstitialAd interstitialAd;
    public MainViewModel viewModel;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public static final int ZERO = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        // Falls back to the activity itself if no application context is returned, so AdManager is
        // never given null.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = this;
        }
        new AdManager(applicationContext);
        new Handler(Looper.getMainLooper());
        // ZERO is passed as the mode, which is the value of Context.MODE_PRIVATE; a missing key
        // reads as 0.
        storedInt = getSharedPreferences("wall1", ZERO).getInt("int1", ZERO);

        int storedInt2 = getSharedPreferences("wall2", ZERO).getInt("int2", ZERO);
        int storedInt3 = getSharedPreferences("wall3", ZERO).getInt("int3", ZERO);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        AdRequest build = new AdRequest.Builder().build();
        adRequest = build;
        ProgressDialog dialog = new ProgressDialog(this);
        progressDialog = dialog;
        dialog.setMessage("Ad is Loading...");
        dialog.setCancelable(false);
        // fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Each side of the phone card is 75% of the screen, with integer division rounding down.
        // On a 2400 by 1080 pixel display the card becomes 1800 by 810.
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = ((CardView) _$_findCachedViewById(R.id.phoneCv)).getLayoutParams();
        layoutParams.height = (heightPixels * 75) / 100;
        layoutParams.width = (widthPixels * 75) / 100;
        // Each extra has a default: id 1, the img3 drawable, position 0 and not favourite. An
        // intent with no extras therefore still shows a wallpaper.
        int wallpaperId = getIntent().getIntExtra("id", 1);
        int imageId = getIntent().getIntExtra("imageId", R.drawable.img3);
        int position = getIntent().getIntExtra("position", ZERO);
        // The flag is kept in a mutable holder, and the favourite listener receives that same
        // holder object rather than a copy of the boolean.
        Ref.BooleanRef fav = new Ref.BooleanRef();
        fav.element = getIntent().getBooleanExtra("isFav", false);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        ((ImageView) _$_findCachedViewById(R.id.demoIv)).setImageResource(imageId);
        ((ConstraintLayout) _$_findCachedViewById(R.id.wallpaperCl)).setBackgroundResource(imageId);
        ((TextView) _$_findCachedViewById(R.id.setWallpaperTv)).setOnClickListener(new SetWallpaperClickListener(wallpaperManager,imageId,this));
        ((TextView) _$_findCachedViewById(R.id.homeScreenTv)).setOnClickListener(new ApplyWallpaperClickListener(wallpaperManager,imageId,this));
        ((TextView) _$_findCachedViewById(R.id.lockScreenTv)).setOnClickListener(new ApplyLiveWallpaperClickListener(wallpaperManager,imageId,this));

        // The starting icon reflects only the intent's isFav extra: ic_fav when it is true,
        // ic_non_fav otherwise.
        if (fav.element) {
            ((ImageView) _$_findCachedViewById(R.id.favIv)).setImageResource(R.drawable.ic_fav);
        } else {
            ((ImageView) _$_findCachedViewById(R.id.favIv)).setImageResource(R.drawable.ic_non_fav);
        }
        ((ImageView) _$_findCachedViewById(R.id.favIv)).setOnClickListener(new FavoriteToggleClickListener(fav, this, wallpaperId, imageId));
    }

    /**
     * Called once a wallpaper has been applied. It reports success, then tries to show an
     * interstitial within a fixed three-second window.
     */
    public final void loadInterstitialAd() {
        Toast.makeText(this, "Wallpaper Set Successfully...", Toast.LENGTH_SHORT).show();
        // The dialog is shown before the request, so the user is blocked for the whole wait
        // whether or not an ad loads.
        progressDialog.show();
        String string = getResources().getString(R.string.admob_interstitial);
        AdRequest request = this.adRequest;
        // The load is asynchronous; its result only reaches interstitialAd through the callback
        // below.
        InterstitialAd.load((Context) this, string, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("@@@", adError.toString());
                // A failed load leaves the field null, so the delayed task just closes the dialog.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d("@@@", "Ad was loaded.");
                interstitialAd = ad;
            }
        });
        // after the delay, hide the loading dialog and show the ad if it arrived
        new Handler(getMainLooper()).postDelayed(() -> {
            // This runs 3000 ms after the request whatever the load state. An ad that arrives
            // later stays in interstitialAd but is not shown by this call.
            progressDialog.dismiss();
            if (interstitialAd != null) {
                interstitialAd.show(this);
                // An interstitial shows once; the next set waits for a new one.
                interstitialAd = null;
            }
        }, 3000);
    }

    /**
     * Same per-activity id-to-view cache as in the main screen. A missing id returns null and is
     * not cached.
     */
    public View _$_findCachedViewById(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(i);
        if (foundView == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), foundView);
        return foundView;
    }
}
