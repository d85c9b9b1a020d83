package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the ads SDK's set-up: nothing is contacted; a listener hears at once that it is done. */
public final class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called before initialize returns, on the caller's thread, unlike the SDK.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
