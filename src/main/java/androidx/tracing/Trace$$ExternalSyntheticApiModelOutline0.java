/*
 * Gathers static wrappers that each build one platform or library object, or forward one call to a
 * view, so each API is reached through a single method. No state is shared and no call order is
 * needed. The three methods with empty bodies do nothing.
 */
package androidx.tracing;

import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

import dalvik.system.DelegateLastClassLoader;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static GetTopicsRequest.Builder createTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Passes flags through unchanged to the trigger constructor.
     */
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static Drawable getLayoutForeground(AppBarLayout layout) {
        return layout.getForeground();
    }

    /**
     * The returned loader searches its own path before asking parent.
     */
    public static DelegateLastClassLoader createDelegateLastClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }

    /**
     * The queue takes its ordering from c, so its head is whichever element c ranks smallest.
     */
    public static PriorityQueue createPriorityQueue(Comparator c) {
        return new PriorityQueue(c);
    }

    public static void doNothing() {
    }

    /**
     * Forwards all six arguments unchanged, with the view as receiver.
     */
    public static void saveRecyclerViewStyleableAttributeData(RecyclerView view, Context context, int[] styleable, AttributeSet attrs, TypedArray directlySetAttrs, int defStyleAttr, int defStyleRes) {
        view.saveAttributeDataForStyleable(context, styleable, attrs, directlySetAttrs, defStyleAttr, defStyleRes);
    }

    /**
     * Does the same forwarding as the RecyclerView method, with the pager as receiver.
     */
    public static void saveViewPagerStyleableAttributeData(ViewPager2 pager, Context context, int[] styleable, AttributeSet attrs, TypedArray directlySetAttrs, int defStyleAttr, int defStyleRes) {
        pager.saveAttributeDataForStyleable(context, styleable, attrs, directlySetAttrs, defStyleAttr, defStyleRes);
    }

    /**
     * Marks the layout as a keyboard navigation cluster when isCluster is true.
     */
    public static void setAppBarKeyboardNavigationCluster(AppBarLayout layout, boolean isCluster) {
        layout.setKeyboardNavigationCluster(isCluster);
    }

    /**
     * The ambient and spot shadow colors are set through separate methods.
     */
    public static void setBottomAppBarAmbientShadowColor(BottomAppBar appBar, int color) {
        appBar.setOutlineAmbientShadowColor(color);
    }

    public static void doNothingAlt() {
    }

    public static void setBottomAppBarSpotShadowColor(BottomAppBar appBar, int color) {
        appBar.setOutlineSpotShadowColor(color);
    }

    public static void doNothingSecond() {
    }
}
