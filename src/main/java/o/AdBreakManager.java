package o;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.error.VmaxCoreErrorCode;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener;

import com.alneren.video.base.VMAXVastTag;
import com.alneren.video.players.alneren.vmax.AdPosition;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Base of the player's VMAX ad-break managers (the pre-roll one here): where in the content its
 * breaks play, and the context they are shown in, which each manager keeps weakly.
 */
public abstract class AdBreakManager {
    private final AdPosition adPosition;

    /** Hears a manager's breaks: their start and end, each ad's start and end, errors and clicks. */
    public interface Listener {
        void onEvent(Map<String, Object> eventData);

        void onBreakEnd(String source, Map<String, Object> eventData);

        void onStarted(Map<String, Object> eventData);

        void onEnded(Map<String, Object> eventData);

        void onError(VmaxError error);

        void onClick(Map<String, Object> eventData);
    }

    private Listener listener;
    private WeakReference<View> overlayView;
    private boolean paused;
    private java.util.List<VMAXVastTag> midRollTags = new java.util.ArrayList<>();

    protected AdBreakManager(WeakReference<Context> context, AdPosition adPosition) {
        this.adPosition = adPosition;
    }

    public abstract String getName();

    public abstract WeakReference<Context> getContextReference();

    public final AdPosition getAdPosition() {
        return adPosition;
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final void setProcessListener(VmaxMediaAdEventListener processListener) {
    }

    public final void setAdMetadata(Map<String, String> adMetadata) {
    }

    public final void setOverlayView(WeakReference<View> overlayView) {
        this.overlayView = overlayView;
    }

    public final void setAdContainer(WeakReference<FrameLayout> adContainer) {
    }

    /**
     * Asks the ad SDK for the break's ads. No ad server is to be had here, so every request gets
     * no fill: the listener hears a no-fill error and no break starts.
     */
    public void loadAds(java.util.List<String> tagIds) {
        Listener current = listener;
        if (current != null) {
            current.onError(new VmaxCoreError(VmaxCoreErrorCode.NO_FILL));
        }
    }

    /** No ad is ever loaded (no fill), so none is ready or playing. */
    public boolean isAdReady() {
        return false;
    }

    public boolean isAdPlaying() {
        return false;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void release() {
        listener = null;
    }

    public void reportAdClick() {
    }

    /** Arms a mid-roll manager's breaks with the tags they ask ads for. */
    public void startMidRolls(java.util.List<VMAXVastTag> vastTags) {
        midRollTags = new java.util.ArrayList<>(vastTags);
    }
}
