// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown interstitial
// (the real library gets its ads only from Google's servers, unreachable here).
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }
}
