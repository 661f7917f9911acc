// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: receives the loaded InterstitialAd
// (the real library gets its ads only from Google's servers, unreachable here).
package com.google.android.gms.ads.interstitial;

import androidx.annotation.NonNull;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
    }
}
