// Stand-in for Google Mobile Ads' AdSize: a banner's width and height in dp (the real library gets
// its ads only from Google's servers, unreachable here).
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class AdSize {

    // Adaptive banners here all take the standard banner height.
    private static final int BANNER_HEIGHT = 50;

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = Math.max(0, width);
        this.height = height;
    }

    @NonNull
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(@NonNull Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }

    @NonNull
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(@NonNull Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
