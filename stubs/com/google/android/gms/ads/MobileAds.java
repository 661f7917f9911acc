// Stand-in for Google Mobile Ads' MobileAds: initialization and sound settings are accepted and do
// nothing, since the stand-in ads play no sound (the real library gets its ads only from Google's
// servers, unreachable here).
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(@NonNull Context context) {
    }

    public static void setAppVolume(float volume) {
    }

    public static void setAppMuted(boolean muted) {
    }
}
