package com.mibedor.wallpaper_offline;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import papaya.in.admobopenads.AppOpenManager;

/**
 * Runs once per process before any activity, so ads are set up for the whole app.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this);

        // Initialize the AppOpenManager
        AppOpenManager appOpenManager = new AppOpenManager(this);
    }
}
