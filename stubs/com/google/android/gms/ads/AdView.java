// Stand-in for Google Mobile Ads' AdView: loadAd reports a loaded banner, a plain grey box with the
// word "Ad" at the requested size (the real library gets its ads only from Google's servers,
// unreachable here).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class AdView extends TextView {

    private AdSize adSize;
    private AdListener adListener;

    public AdView(@NonNull Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(@NonNull String adUnitId) {
    }

    public void setAdListener(@NonNull AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports the placeholder as loaded on the main thread, as the real banner does. */
    public void loadAd(@NonNull AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        adListener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }
}
