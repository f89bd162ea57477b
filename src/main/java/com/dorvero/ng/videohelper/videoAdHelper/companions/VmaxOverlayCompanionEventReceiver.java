/*
 * Places a cached companion view in a container supplied by a host listener, and calls
 * notifyCreativeViewTrackers once that view is at least half visible. The host sets the container
 * listener and calls register before a master response arrives. VmaxCompanionHandler then calls
 * doShow on render and doClose on master close. layoutListener is the state shared between doShow,
 * doClose and removeLayoutListener.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

public final class VmaxOverlayCompanionEventReceiver extends VmaxCompanionEventReceiver {
    private ViewGroup adContainer;
    private final String[] adSlotId;
    private ViewGroup adView;
    private final Context context;
    private IVmaxOverlayCompanion overlayCompanionListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface IVmaxOverlayCompanion {
        ViewGroup getContainer();
    }

    public VmaxOverlayCompanionEventReceiver(Context context, String[] adSlotId) {
        super();
        this.context = context;
        this.adSlotId = adSlotId;
        // The base class gets a clone of the slot array, so it never holds the same array object
        // as the field or the caller.
        addSlotId(this.adSlotId.clone());
    }

    @Override
    public void doShow(VmaxCompanionCache vmaxCompanionCache) {
        VmaxLogger.Companion companion = VmaxLogger.Companion;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VmaxSyncCompanionEventReceiver :: doShow() ");
        stringBuilder.append(getCompanionCache());
        companion.showDebugLog(stringBuilder.toString());
        if (vmaxCompanionCache != null) {
            // The container is fetched from the listener once and reused on later shows; without a
            // listener the call returns with no error log.
            if (this.adContainer == null) {
                IVmaxOverlayCompanion listener = this.overlayCompanionListener;
                if (listener == null) {
                    return;
                }
                this.adContainer = listener.getContainer();
            }
            if (this.adContainer == null) {
                VmaxLogger.Companion.showErrorLog("Companion container is Null");
                return;
            }
            // Any tracker listener from an earlier show is detached from the old view before
            // adView is replaced.
            removeLayoutListener();
            this.adView = vmaxCompanionCache.getAdView();
            // The size comes from the receiver's stored cache while the view comes from the
            // parameter; onMasterRendered passes that same stored cache as the parameter.
            VmaxCompanionCache companionCache = getCompanionCache();
            int width = companionCache.getWidth();
            VmaxCompanionCache companionCache2 = getCompanionCache();
            int height = companionCache2.getHeight();
            // -1 keeps its layout meaning and is not converted
            int widthInPixels;
            if (width == -1) {
                widthInPixels = -1;
            } else {
                widthInPixels = Utility.convertDpToPixel(width);
            }
            int heightInPixels;
            if (height == -1) {
                heightInPixels = -1;
            } else {
                heightInPixels = Utility.convertDpToPixel(height);
            }
            VmaxLogger.Companion.showDebugLog("VmaxSyncCompanionEventReceiver :: width " + widthInPixels);
            VmaxLogger.Companion.showErrorLog("VmaxSyncCompanionEventReceiver :: height " + heightInPixels);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthInPixels, heightInPixels);
            layoutParams.addRule(17);
            layoutParams.addRule(13);
            ViewGroup viewGroup = this.adContainer;
            if (viewGroup != null) {
                // Clearing the container first leaves only the new companion in it.
                viewGroup.removeAllViews();
            }
            ViewGroup view = this.adView;
            // Fires the creative view trackers once the companion is at least half visible
            this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup shownView = VmaxOverlayCompanionEventReceiver.this.adView;
                    // The check reruns on every global layout until the view passes it at 50
                    // percent or more (49 does nothing, 50 fires); it then removes itself, so
                    // trackers fire once per show.
                    if (shownView.getVisibility() == 0
                            && Utility.getVisiblePercent(VmaxOverlayCompanionEventReceiver.this.adView) >= 50) {
                        VmaxOverlayCompanionEventReceiver.this.adView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        VmaxLogger.Companion.showDebugLog("Vmax Companion rendered");
                        VmaxCompanionCache shownCache = VmaxOverlayCompanionEventReceiver.this.getCompanionCache();
                        shownCache.notifyCreativeViewTrackers();
                    }
                }
            };
            // The listener is attached before the view is added, so the first layout pass inside
            // the container already runs the check.
            view.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
            viewGroup = this.adContainer;
            if (viewGroup != null) {
                viewGroup.addView(this.adView, layoutParams);
            }
        }
    }

    @Override
    public void doClose(String str) {
        try {
            // The listener is removed first so trackers cannot fire for a view that is leaving;
            // any exception is swallowed and the reason string is not used.
            removeLayoutListener();
            if (this.adContainer != null) {
                ViewGroup viewGroup = this.adContainer;
                viewGroup.removeView(this.adView);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    private void removeLayoutListener() {
        if (this.layoutListener != null && this.adView != null) {
            ViewTreeObserver observer = this.adView.getViewTreeObserver();
            // Removal is skipped on an observer that is no longer alive, but the field is cleared
            // in every case so no stale listener is kept.
            if (observer.isAlive()) {
                observer.removeOnGlobalLayoutListener(this.layoutListener);
            }
        }
        this.layoutListener = null;
    }

    /**
     * Pause, resume and update are no-ops for this receiver, so the handler's pause and resume
     * calls leave the overlay unchanged.
     */
    @Override
    public void doPause() {
    }

    @Override
    public void doResume() {
    }

    @Override
    public void doUpdate(String str) {
    }

    /**
     * Hide and show change only the container's visibility and do nothing until a doShow has
     * resolved the container.
     */
    public final void hideOverlayCompanion() {
        if (this.adContainer != null) {
            ViewGroup viewGroup = this.adContainer;
            viewGroup.setVisibility(8);
        }
    }

    /**
     * Registration is what lets VmaxCompanionHandler find this receiver by slot id.
     */
    public final void register() {
        VmaxCompanionRegistry instance = VmaxCompanionRegistry.Companion.getInstance();
        if (instance != null) {
            instance.register(this);
        }
    }

    public final void setOverlayCompanionContainerListener(IVmaxOverlayCompanion overlayCompanionListener) {
        this.overlayCompanionListener = overlayCompanionListener;
    }

    public final void showOverlayCompanion() {
        if (this.adContainer != null) {
            ViewGroup viewGroup = this.adContainer;
            viewGroup.setVisibility(0);
        }
    }
}
