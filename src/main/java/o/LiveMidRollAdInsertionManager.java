/*
 * Puts mid-roll ads into a live ExoPlayer stream through the VMAX SDK. insertAds turns the given
 * VAST tags into an insertion request and passes it to VmaxManager.process, together with the
 * player, its layout and the ad container. The SDK answers through two listeners. The process
 * listener keeps the VmaxAdsInsertionHandler on success, and pause, resume and clear act on that
 * handler. The break listener records the break's start position and duration, marks the break as
 * running, and notifies any AdBreakCallback at start and end. getAdBreakInfo reports the recorded
 * values, and pause and resume do nothing until a handler has been received.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import com.alneren.video.base.VMAXVastTag;
import com.alneren.video.base.VastTagType;
import com.alneren.video.players.alneren.vmax.AdPosition;
import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.enums.AdsRecurrence;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener;
import com.dorvero.ng.interfaces.VmaxAdsInsertionProcessListener;
import com.dorvero.ng.internal.VmaxAdsInsertionHandler;
import com.dorvero.ng.request.VmaxAdsInsertionRequest;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxAdsInsertionRequestBuilder;
import com.dorvero.ng.utilities.VmaxLogger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class LiveMidRollAdInsertionManager extends JobIntentService {
    private final ExoPlayer exoPlayer;
    private ViewGroup playerLayout;
    private VmaxAdsInsertionHandler adsInsertionHandler;
    private long startPosition;
    private long breakDuration;
    private final WeakReference<Context> contextRef;
    private List<VMAXVastTag> adTags;
    private VmaxAdsInsertionProcessListener processListener;
    private VmaxAdsInsertionListener adBreakListener;
    private WeakReference<FrameLayout> frameLayoutRef;

    public LiveMidRollAdInsertionManager(WeakReference<Context> context, WeakReference<FrameLayout> frameLayoutWeakReference, ViewGroup exoPlayerLayout, ExoPlayer videoPlayer) {
        super(context, AdPosition.MIDROLL, false);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exoPlayerLayout, "exoPlayerLayout");
        Intrinsics.checkNotNullParameter(videoPlayer, "videoPlayer");
        // The context and container are held only through weak references, so this manager does
        // not keep them alive.
        contextRef = context;
        frameLayoutRef = frameLayoutWeakReference;
        playerLayout = exoPlayerLayout;
        exoPlayer = videoPlayer;
        // Used by getAdBreakInfo until onStart replaces it with the duration the SDK reports.
        breakDuration = 30;
        processListener = new VmaxAdsInsertionProcessListener() {
            @Override
            public void onSuccess(VmaxAdsInsertionHandler handler) {
                Intrinsics.checkNotNullParameter(handler, "handler");
                log$default(LiveMidRollAdInsertionManager.this, 4, "AdInsertion onSuccess", null, 4, null);
                // The handler is stored only here; after an error it stays unset, so pause, resume
                // and clear leave the SDK untouched.
                adsInsertionHandler = handler;
            }

            @Override
            public void onError(VmaxError vmaxError) {
                Intrinsics.checkNotNullParameter(vmaxError, "vmaxError");
                log$default(LiveMidRollAdInsertionManager.this, 4, "AdInsertion onError", null, 4, null);
                // The error is only logged; no AdBreakCallback is told.
                VmaxLogger.Companion.showErrorLog("AdsInsertion callback ::  onAdError() :: " + vmaxError.getErrorDescription() + " - " + vmaxError.getErrorCode());
            }
        };

        adBreakListener = new VmaxAdsInsertionListener() {
            @Override
            public void onStart(long startPositionInMillis, long durationInMillis) {
                startPosition = startPositionInMillis;
                breakDuration = durationInMillis;
                // The flag is set before the callback, so the callback sees a running break and a
                // later onEnd can close it.
                setAdBreakRunning(true);
                AdBreakCallback customCallBack = getAdBreakCallback();
                if (customCallBack != null) {
                    customCallBack.onAdBreakStart(getAdBreakInfo());
                }
            }

            @Override
            public void onEnd() {
                log(4, "onAdBreakEnd", "adBreakRunning " + isAdBreakRunning() + "  MidRollAdBreakManager");
                setAdSpace((VmaxAdSpace) null);
                // The ad space is cleared on every end, but the end callback fires only after a
                // start, so a repeated onEnd reports the end once.
                if (isAdBreakRunning()) {
                    setAdBreakRunning(false);
                    AdBreakCallback customCallBack = getAdBreakCallback();
                    if (customCallBack != null) {
                        customCallBack.onAdBreakEnd("MidRollAdBreakManager", new HashMap());
                    }
                }
            }
        };
    }

    @Override
    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    @Override
    public WeakReference<FrameLayout> getAdContainerRef() {
        return frameLayoutRef;
    }

    @Override
    public void setAdContainerRef(WeakReference<FrameLayout> frameLayoutWeakRef) {
        frameLayoutRef = frameLayoutWeakRef;
    }

    public final void insertAds(List<VMAXVastTag> vastTagIds) {
        Intrinsics.checkNotNullParameter(vastTagIds, "vastTagIds");
        // Without a VMAX config the call does nothing: no tags are stored and no request is made.
        if (AdConfigStore.getInstance().getVmaxConfig() != null) {
            adTags = vastTagIds;
            VmaxManager vmaxManager = VmaxManager.Companion.getInstance();
            Intrinsics.checkNotNull(vmaxManager);
            VmaxAdsInsertionRequestBuilder adsInsertionRequestBuilder = vmaxManager.createAdsInsertionRequestBuilder();
            Iterator<VMAXVastTag> it = vastTagIds.iterator();
            while (it.hasNext()) {
                VMAXVastTag vastTag = it.next();
                VmaxAdSpace vmaxAdSpace = getAdSpace(vastTag.getVastTagId());
                // Tags with no matching ad space are skipped. BUMPER-type tags, compared by enum
                // name with the tag's type string, become bumper spaces; all others become regular
                // ad spaces.
                if (vmaxAdSpace != null) {
                    if (Intrinsics.areEqual(VastTagType.BUMPER.name(), vastTag.getVastTagType())) {
                        adsInsertionRequestBuilder.addBumperAdSpace(vmaxAdSpace);
                    } else {
                        adsInsertionRequestBuilder.addAdSpace(vmaxAdSpace);
                    }
                }
            }
            // Each ad space is set to play once, with a minimum break duration of 10.
            VmaxAdsInsertionRequest request = adsInsertionRequestBuilder.setAdSpaceRecurrence(AdsRecurrence.ONCE).setMinBreakDuration(10).build();
            int breakIndex = AdConfigStore.getInstance().getVmaxConfig().getBreakIndex();
            VmaxManager vmaxManager2 = VmaxManager.Companion.getInstance();
            Intrinsics.checkNotNull(vmaxManager2);
            Intrinsics.checkNotNull(request);
            ViewGroup viewGroup = playerLayout;
            ExoPlayer exoPlayer2 = exoPlayer;
            WeakReference<FrameLayout> adContainerRef = getAdContainerRef();
            FrameLayout adContainer = adContainerRef != null ? adContainerRef.get() : null;
            // If the container reference is unset or has been collected, this throws before
            // process is called.
            Intrinsics.checkNotNull(adContainer);
            vmaxManager2.process(request, viewGroup, exoPlayer2, adContainer, breakIndex, processListener, adBreakListener);
        }
    }

    @Override
    public Map<String, Object> getAdBreakInfo() {
        final Map<String, Object> map = new HashMap<>();
        map.put("adBreakPosition", "midroll");
        map.put("adBreakDuration", breakDuration);
        // Remaining time is the duration minus the recorded start position; for example, a
        // duration of 30000 and a start of 5000 give 25000.
        map.put("adBreakRemainingTime", breakDuration - startPosition);
        List<VMAXVastTag> list = adTags;
        // Null until insertAds has stored tags; the count includes tags that were skipped for
        // lacking an ad space.
        map.put("adCount", list != null ? Integer.valueOf(list.size()) : null);
        return map;
    }

    public void pause() {
        log(4, "onPause", "adsInsertionHandler " + (adsInsertionHandler != null));
        VmaxAdsInsertionHandler vmaxAdsInsertionHandler = adsInsertionHandler;
        if (vmaxAdsInsertionHandler != null) {
            vmaxAdsInsertionHandler.pause();
        }
    }

    public void resume() {
        log(4, "onResume", "adsInsertionHandler " + (adsInsertionHandler != null));
        VmaxAdsInsertionHandler vmaxAdsInsertionHandler = adsInsertionHandler;
        if (vmaxAdsInsertionHandler != null) {
            vmaxAdsInsertionHandler.resume();
        }
    }

    @Override
    public void clear() {
        super.clear();
        // Pauses and then destroys the handler but does not clear the field, so the log below
        // still reports true once a handler has been received.
        VmaxAdsInsertionHandler vmaxAdsInsertionHandler = adsInsertionHandler;
        if (vmaxAdsInsertionHandler != null) {
            vmaxAdsInsertionHandler.pause();
        }
        VmaxAdsInsertionHandler vmaxAdsInsertionHandler2 = adsInsertionHandler;
        if (vmaxAdsInsertionHandler2 != null) {
            vmaxAdsInsertionHandler2.destroy();
        }
        log(4, "clear", "adsInsertionHandler " + (adsInsertionHandler != null));
    }

    @Override
    public String getLogTag() {
        return "LiveMidRollAdInsertionManager";
    }
}
