// Stand-in for Google Mobile Ads' AdListener: the banner events that AdView reports (the real
// library gets its ads only from Google's servers, unreachable here).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
