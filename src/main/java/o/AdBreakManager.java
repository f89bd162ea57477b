package o;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdEventListener;
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdspotRequestBuilder;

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

    /** Hears the break's ad spaces: an ad space's error (a no-fill included) goes to the listener. */
    private final VmaxAdEventListener adSpaceEvents = new VmaxAdEventListener() {
        @Override
        public void onAdReady(VmaxAdSpace adSpace) {
        }

        @Override
        public void onAdError(VmaxAdSpace adSpace, VmaxError error) {
            Listener current = listener;
            if (current != null) {
                current.onError(error);
            }
        }

        @Override
        public void onAdRender(VmaxAdSpace adSpace) {
        }

        @Override
        public void onAdClick(VmaxAdSpace adSpace) {
        }

        @Override
        public void onAdRefresh(VmaxAdSpace adSpace) {
        }

        @Override
        public void onAdClose(VmaxAdSpace adSpace) {
        }
    };

    /**
     * Asks the ad SDK for the break's ads: one ad space per tag (the SDK gives none for a tag it
     * can't serve), sent as one ad-spot request; an ad space's error reaches the listener.
     */
    public void loadAds(java.util.List<String> tagIds) {
        Context context = getContextReference().get();
        VmaxManager manager = VmaxManager.Companion.getInstance();
        VmaxAdspotRequestBuilder builder = manager.createAdspotRequestBuilder();
        for (String tagId : tagIds) {
            VmaxAdSpace adSpace = context != null ? manager.createVmaxAdSpace(tagId, context) : null;
            if (adSpace != null) {
                adSpace.addAdEventListener(adSpaceEvents);
                builder.addAdSpace(adSpace);
            }
        }
        manager.process(builder.build());
    }

    /** An ad space that gets an ad is not kept (its onAdReady does nothing), so none is ready or playing. */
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
