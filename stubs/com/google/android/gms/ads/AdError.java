// Stand-in for Google Mobile Ads' AdError: the argument of
// FullScreenContentCallback.onAdFailedToShowFullScreenContent, never reported here (the real
// library gets its ads only from Google's servers, unreachable here).
package com.google.android.gms.ads;

public class AdError {

    private AdError() {
    }
}
