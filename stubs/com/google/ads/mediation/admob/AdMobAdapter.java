// Stand-in for Google Mobile Ads' AdMobAdapter: only its class is used, as the key of the network
// extras in AdRequest.Builder (the real library gets its ads only from Google's servers,
// unreachable here).
package com.google.ads.mediation.admob;

public class AdMobAdapter {

    private AdMobAdapter() {
    }
}
