/*
 * Receives ad lifecycle events from the ad spaces it creates and tracks the one ad space currently
 * rendered. It relays clicks, renders, errors and closes to an optional AdCallback, using
 * analytics maps built from the subclass's createEventMap. createAdSpace registers this handler as
 * the listener, and onAdRender makes the rendering space current. Closing it through onAdClose,
 * setCurrentAdSpace(null), closeCurrentAd or clear drops the reference and, when destroyOnClose is
 * set, tears the space down. Obstruction views are held weakly and handed to each ready ad, and
 * after clear any ad that still renders is closed at once.
 */
package player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alneren.video.players.alneren.vmax.AdPosition;
import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAd;
import com.dorvero.ng.interfaces.VmaxAdEventListener;
import com.dorvero.ng.model.VmaxAdInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import o.LoggerProvider;
import util.AdAnalyticsHelper;

public abstract class BaseAdEventHandler implements VmaxAdEventListener {

    /**
     * Forwards a click to the current ad, and does nothing when no space is current or the space
     * holds no ad.
     */
    public final void handleAdClick() {
        if (currentAdSpace != null) {
            VmaxAd vmaxAd = currentAdSpace.getVmaxAd();
            if (vmaxAd != null) {
                vmaxAd.handleAdClick();
            }
        }
    }

    /**
     * Setting null closes the current space first, so closeCurrentAd still sees the old value. A
     * non-null value replaces the old space without closing it.
     */
    public final void setCurrentAdSpace(VmaxAdSpace value) {
        log(4, "setCurrentPlayingVMaxAdSpace ", value != null ? value.toString() : null);
        if (value == null) {
            closeCurrentAd();
        }
        currentAdSpace = value;
    }

    // Error codes after which the current ad is treated as closed.
    private static boolean isKnownErrorCode(Integer errorCode) {
        // A null code, as produced from a null VmaxError, is never in the set.
        if (errorCode != null) {
            int code = errorCode.intValue();
            return (code == 5001) || (code == 5002) || ((code == 3001) || (code == 3002) || (code == 3003) || (code == 3004)) || ((code == 4001) || (code == 4002) || (code == 4003) || (code == 4004) || (code == 4005));
        }
        return false;
    }

    public WeakReference<Context> getContext() {
        return contextRef;
    }

    public WeakReference<FrameLayout> getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(WeakReference<FrameLayout> weakReference) {
        adContainer = weakReference;
    }

    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void setCallback(BaseAdEventHandler.AdCallback callback) {
        this.callback = callback;
    }

    public final BaseAdEventHandler.AdCallback getCallback() {
        return callback;
    }

    public final void setCurrentWork(WorkCallback interruptCb) {
        currentWork = interruptCb;
    }

    public final WorkCallback getCurrentWork() {
        return currentWork;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    protected final VmaxAdSpace getCurrentAdSpace() {
        return currentAdSpace;
    }

    @Override
    public void onAdClick(VmaxAdSpace vmaxAdSpace) {
        // The callback is read once into a local so the whole event uses the same instance, and
        // without a callback no event map is built.
        BaseAdEventHandler.AdCallback cb = callback;
        if (cb != null) {
            Map<String, Object> eventMap = createEventMap();
            VmaxAdInfo info = null;
            if (vmaxAdSpace != null) {
                VmaxAd ad = vmaxAdSpace.getVmaxAd();
                if (ad != null) {
                    info = ad.getVmaxAdInfo();
                }
            }
            // The ad info is null when the space or its ad is missing.
            cb.onClick(AdAnalyticsHelper.createAnalyticsMap(eventMap, info));
        }
    }

    @Override
    public void onAdClose(VmaxAdSpace vmaxAdSpace) {
        BaseAdEventHandler.printLogs(this, 4, "onAdClose", null, 4, null);
        // Tag ids are compared null-safely, so two null ids count as a match. Only a close of the
        // current space clears it and possibly destroys it, but a close is reported for any space.
        if (Objects.equals(vmaxAdSpace != null ? vmaxAdSpace.getTagId() : null, currentAdSpace != null ? currentAdSpace.getTagId() : null)) {
            setCurrentAdSpace(null);
        }
        notifyAdClosed(vmaxAdSpace);
    }

    @Override
    public void onAdError(VmaxAdSpace vmaxAdSpace, VmaxError vmaxError) {
        Integer errorCode = vmaxError != null ? Integer.valueOf(vmaxError.getErrorCode()) : null;
        // Only the listed codes end the ad: the callback gets the error, the handler is re-enabled
        // and a close is reported, while currentAdSpace is left as it is. Other codes are only
        // logged.
        if (isKnownErrorCode(errorCode)) {
            BaseAdEventHandler.AdCallback cb = callback;
            if (cb != null) {
                cb.onError(vmaxError);
            }
            setEnabled(true);
            notifyAdClosed(vmaxAdSpace);
        }
        log(4, "onAdError", " errorCode " + (vmaxError != null ? Integer.valueOf(vmaxError.getErrorCode()) : null) + " errorTitle " + (vmaxError != null ? vmaxError.getErrorTitle() : null) + " errorDescription " + (vmaxError != null ? vmaxError.getErrorDescription() : null));
    }

    @Override
    public void onAdReady(VmaxAdSpace vmaxAdSpace) {
        VmaxAd vmaxAd;
        // Live obstruction views are handed to the ad before its metadata is printed, and
        // AdCallback.onReady is not invoked here.
        addObstructionsToAd(vmaxAdSpace);
        if (vmaxAdSpace != null) {
            vmaxAd = vmaxAdSpace.getVmaxAd();
        } else {
            vmaxAd = null;
        }
        AdAnalyticsHelper.printAdMeta(vmaxAd != null ? vmaxAd.getVmaxAdInfo() : null);
        log(4, "onAdReady", String.valueOf(vmaxAdSpace));
    }

    @Override
    public void onAdRefresh(VmaxAdSpace vmaxAdSpace) {
        log(4, "onAdRefresh", String.valueOf(vmaxAdSpace));
    }

    @Override
    public void onAdRender(VmaxAdSpace vmaxAdSpace) {
        VmaxAdInfo info = null;
        log(4, "onAdRender", vmaxAdSpace != null ? vmaxAdSpace.toString() : null);
        // The rendering space becomes current before the cleared check, so closeCurrentAd tears
        // down that same space.
        setCurrentAdSpace(vmaxAdSpace);
        // After clear, any late render is closed at once and never reported to the callback.
        if (cleared) {
            closeCurrentAd();
            return;
        }
        Map<String, Object> eventMap = createEventMap();
        // Orientation is pushed to the ad before the render callback fires.
        adjustOrientation();
        BaseAdEventHandler.AdCallback cb = callback;
        if (cb != null) {
            if (vmaxAdSpace != null) {
                VmaxAd ad = vmaxAdSpace.getVmaxAd();
                if (ad != null) {
                    info = ad.getVmaxAdInfo();
                }
            }
            cb.onRender(AdAnalyticsHelper.createAnalyticsMap(eventMap, info));
        }
    }

    public final void log(final int priority, final String caller, final String message) {
        // Every message is tagged with getTag(), so subclasses can override it to label their
        // logs, and caller and message are joined by one space.
        LoggerProvider.getInstance().getLogger().log(priority, getTag(), caller + ' ' + message);
    }

    /**
     * Maps the Android configuration orientation (1 portrait, 2 landscape) to the ad's requested
     * orientation. Any other value, a collected context or no current space leaves the ad
     * untouched.
     */
    private final void adjustOrientation() {
        if (getContext().get() != null) {
            Object context = getContext().get();
            int orientation = ((Context) context).getResources().getConfiguration().orientation;
            VmaxAdSpace vmaxAdSpace = currentAdSpace;
            if (vmaxAdSpace != null) {
                if (orientation != 1) {
                    if (orientation == 2) {
                        VmaxAd vmaxAd = vmaxAdSpace.getVmaxAd();
                        if (vmaxAd != null) {
                            vmaxAd.onOrientationChanged(VmaxAd.RequestedOrientation.LANDSCAPE);
                        }
                    }
                } else {
                    VmaxAd vmaxAd = vmaxAdSpace.getVmaxAd();
                    if (vmaxAd != null) {
                        vmaxAd.onOrientationChanged(VmaxAd.RequestedOrientation.PORTRAIT);
                    }
                }
            }
        }
    }

    public void notifyAdClosed(VmaxAdSpace vmaxAdSpace) {
        BaseAdEventHandler.AdCallback cb = callback;
        if (cb != null) {
            // The close event always carries a fresh empty map, whichever space closed.
            cb.onClose(new HashMap<String, Object>());
        }
    }

    protected final VmaxAdSpace createAdSpace(String tagId) {
        BaseAdEventHandler.printLogs(this, 2, "createVmaxAdSpace " + tagId, null, 4, null);
        VmaxAdSpace vmaxAdSpace = null;
        // Returns null when the context has been collected or the manager creates no space.
        Context context = getContext().get();
        if (context != null) {
            VmaxManager.Companion companion = VmaxManager.Companion;
            VmaxManager manager = companion.getInstance();
            vmaxAdSpace = manager.createVmaxAdSpace(tagId, context);
        }
        if (vmaxAdSpace != null) {
            // Each created space is marked secure, has the interstitial experience turned off, and
            // reports its events back to this handler.
            vmaxAdSpace.setSecure(true);
            vmaxAdSpace.setInterstitialExperience(false);
            vmaxAdSpace.addAdEventListener(this);
        }
        return vmaxAdSpace;
    }

    public void closeCurrentAd() {
        log(4, "closeCurrentAd ", currentAdSpace != null ? currentAdSpace.toString() : null);
        // Without destroyOnClose the space is only forgotten; it is left running and its listener
        // stays registered.
        if (destroyOnClose) {
            if (currentAdSpace != null) {
                // Teardown runs in this order: the listener is removed so this handler stops
                // receiving the space's events, then the ad is paused, closed and destroyed.
                currentAdSpace.removeAdEventListener(this);
            }
            if (currentAdSpace != null) {
                currentAdSpace.pauseAd();
            }
            if (currentAdSpace != null) {
                currentAdSpace.closeAd();
            }
            if (currentAdSpace != null) {
                currentAdSpace.onDestroy();
            }
        }
        currentAdSpace = null;
    }

    public void clear() {
        String str = "base clear ";
        log(4, str, String.valueOf(hasActiveAd()));
        // The flag is set before closing so a render arriving afterwards is closed in onAdRender,
        // and nothing in this class resets it.
        cleared = true;
        closeCurrentAd();
        callback = null;
        currentWork = null;
        // Besides the public setter, only onAdError's listed codes set enabled back to true.
        setEnabled(false);
    }

    public final void addObstructionView(WeakReference<View> obstructionView) {
        // Null references are ignored, the same reference can be added twice, and entries are
        // never removed.
        if (obstructionView != null) {
            adObstructionViews.add(obstructionView);
        }
    }

    private final void addObstructionsToAd(VmaxAdSpace adSpace) {
        List<View> views = new ArrayList<>();
        // Collected views are skipped, and the ad still receives the list, even when it is empty,
        // whenever the ad exists.
        final int size = adObstructionViews.size();
        for (int i = 0; i < size; i++) {
            View view = adObstructionViews.get(i).get();
            if (view != null) {
                views.add(view);
            }
        }
        if (adSpace != null) {
            if (adSpace.getVmaxAd() != null) {
                VmaxAd vmaxAd = adSpace.getVmaxAd();
                vmaxAd.addFriendlyObstructions(views);
            }
        }
    }

    public final boolean hasActiveAd() {
        // A paused handler counts as active even with no current space.
        return paused || currentAdSpace != null;
    }

    /**
     * Bit 4 of the mask replaces the message with an empty string, so printLogs(this, 4,
     * "onAdClose", null, 4, null) logs "onAdClose " with an empty message. A non-null last
     * argument throws UnsupportedOperationException instead of logging.
     */
    public static void printLogs(BaseAdEventHandler handler, int i, String str, String str2, int i2, Object obj) {
        if (obj == null) {
            if ((i2 & 4) != 0) {
                str2 = "";
            }
            handler.log(i, str, str2);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: printLogs");
    }

    /**
     * The returned map is passed with the ad info to AdAnalyticsHelper.createAnalyticsMap for
     * click and render events.
     */
    public abstract Map<String, Object> createEventMap();

    public String getTag() {
        return "BaseAdEventHandler";
    }

    /**
     * Only the context reference and destroyOnClose are kept, and enabled, cleared and paused
     * start false.
     */
    public BaseAdEventHandler(WeakReference<Context> weakReference, AdPosition adPosition, boolean destroyOnClose) {
        super();
        contextRef = weakReference;
        this.destroyOnClose = destroyOnClose;
        adObstructionViews = new ArrayList<>();
    }

    /**
     * Receives the events relayed by the handler, and in this class onEvent and onReady are never
     * invoked.
     */
    public interface AdCallback {
        public abstract void onClick(Map<String, Object> map);

        public abstract void onClose(Map<String, Object> map);

        public abstract void onError(VmaxError vmaxError);

        public abstract void onEvent(String eventName, Map<String, Object> eventMap);

        public abstract void onReady(Map<String, Object> map);

        public abstract void onRender(Map<String, Object> map);
    }
    private WeakReference<FrameLayout> adContainer;
    /**
     * Holds the space last rendered or set, or null once it is closed.
     */
    private VmaxAdSpace currentAdSpace;
    /**
     * Held weakly, so ad space creation and orientation handling do nothing once the context is
     * collected.
     */
    private final WeakReference<Context> contextRef;
    private final boolean destroyOnClose;
    private ArrayList<WeakReference<View>> adObstructionViews;
    private BaseAdEventHandler.AdCallback callback;
    private boolean enabled;
    private boolean cleared;
    private boolean paused;
    private WorkCallback currentWork;
}
