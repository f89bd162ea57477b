/*
 * Places a cached companion ad view into a host container and fires its creative-view trackers the
 * first time enough of it is visible. The constructor registers a copy of the slot ids with the
 * base class, and register() adds the receiver to the registry singleton. doShow clears the
 * container, sizes the view from the companion cache's dimensions and attaches a global-layout
 * listener before adding the view. doClose detaches that listener and removes the view. Pause,
 * resume and update do nothing here.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.Arrays;

public final class VmaxSyncCompanionEventReceiver extends VmaxCompanionEventReceiver {

    private final Context context;
    private final String[] adSlotId;
    private final ViewGroup adContainer;
    private ViewGroup adView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public VmaxSyncCompanionEventReceiver(Context context, ViewGroup adContainer,
                                          String[] adSlotId) {
        this.context = context;
        this.adSlotId = adSlotId;
        this.adContainer = adContainer;
        // Hands the base class a copy of the array, so later writes to the caller's array cannot
        // reach what it stores.
        addSlotId(Arrays.copyOf(adSlotId, adSlotId.length));
    }

    @Override
    public void doClose(String message) {
        try {
            if (adContainer != null) {
                // The listener is detached before the view is removed, so no tracker notification
                // can come from a view that is being taken away; any exception during close is
                // swallowed.
                removeLayoutListener();
                adContainer.removeView(adView);
            }
        } catch (Exception ignored) {
            // Blank Catch
        }
    }

    @Override
    public void doPause() {
        // Not used in Sync Renderer
    }

    @Override
    public void doResume() {
        // Not used in Sync Renderer
    }

    @Override
    public void doShow(VmaxCompanionCache cache) {
        VmaxLogger.Companion.showDebugLog("VmaxSyncCompanionEventReceiver :: doShow() " + getCompanionCache());
        if (cache != null) {
            // Must run before adView is reassigned, because removeLayoutListener works on whatever
            // adView currently holds, i.e. the view from the previous show.
            removeLayoutListener();
            adView = cache.getAdView();

            // Dimensions come from getCompanionCache(), not the cache argument; a value of -1
            // (MATCH_PARENT) passes through unchanged, and any other value is treated as dp and
            // converted to pixels.
            int width = getCompanionCache().getWidth();
            int height = getCompanionCache().getHeight();

            int w = (width == -1) ? width : Utility.convertDpToPixel(width);
            int h = (height == -1) ? height : Utility.convertDpToPixel(height);

            VmaxLogger.Companion.showDebugLog("VmaxSyncCompanionEventReceiver :: width " + w);
            VmaxLogger.Companion.showErrorLog("VmaxSyncCompanionEventReceiver :: height " + h);

            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w, h);
            rl.addRule(RelativeLayout.END_OF);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);

            // Leaves the companion as the container's only child once it is added below.
            if (adContainer != null) {
                adContainer.removeAllViews();
            }

            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
            }

            // Runs on every global layout pass until the visibility check succeeds, then
            // unregisters itself, so trackers fire at most once per show.
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Companion counts as rendered once at least half of it is visible
                    if (adView.getVisibility() == View.VISIBLE &&
                            Utility.getVisiblePercent(adView) >= 50) {
                        adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        VmaxLogger.Companion.showDebugLog("Vmax Companion rendered");
                        getCompanionCache().notifyCreativeViewTrackers();
                    }
                }
            };
            // Registered before addView so the layout pass caused by attaching the view is already
            // observed.
            adView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            if(adContainer != null) {
                adContainer.addView(adView, rl);
            }
        }
    }

    /**
     * Removes the listener from the current adView's observer; the field is cleared even when
     * adView is null, so repeated calls are harmless.
     */
    private void removeLayoutListener() {
        if (adView != null && layoutListener != null) {
            adView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
    }

    @Override
    public void doUpdate(String data) {
        /* Not Used in this class */
    }

    public void register() {
        // When getInstance returns null, registration is silently skipped.
        VmaxCompanionRegistry companionRegistry = VmaxCompanionRegistry.Companion.getInstance();

        if (companionRegistry != null) {
            companionRegistry.register(this);
        }
    }
}
