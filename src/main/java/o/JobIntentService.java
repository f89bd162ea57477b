package o;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.alneren.video.players.alneren.vmax.AdPosition;
import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.interfaces.VmaxMediaAdEventListener;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Base of the player's ad-break managers (the name the tree's LiveMidRollAdInsertionManager extends):
 * where in the content its breaks play, whether a break is running, the VMAX ad space of the current
 * break, and the callback that hears when a break starts and ends. o.VMaxAdManager drives the first
 * commit's Vod/LiveMidRollAdInsertionManager through it: its listener, process listener, ad metadata,
 * overlay, pause and resume, click and whether an ad plays.
 */
public abstract class JobIntentService {
    private final AdPosition adPosition;
    private boolean adBreakRunning;
    private AdBreakCallback adBreakCallback;

    protected JobIntentService(WeakReference<Context> context, AdPosition adPosition, boolean adBreakRunning) {
        this.adPosition = adPosition;
        this.adBreakRunning = adBreakRunning;
    }

    public abstract WeakReference<Context> getContextRef();

    public abstract WeakReference<FrameLayout> getAdContainerRef();

    public abstract void setAdContainerRef(WeakReference<FrameLayout> adContainerRef);

    public abstract Map<String, Object> getAdBreakInfo();

    public abstract String getLogTag();

    public final AdPosition getAdPosition() {
        return adPosition;
    }

    public final boolean isAdBreakRunning() {
        return adBreakRunning;
    }

    public final void setAdBreakRunning(boolean adBreakRunning) {
        this.adBreakRunning = adBreakRunning;
    }

    public final AdBreakCallback getAdBreakCallback() {
        return adBreakCallback;
    }

    public final void setAdBreakCallback(AdBreakCallback adBreakCallback) {
        this.adBreakCallback = adBreakCallback;
    }

    public final void setAdSpace(VmaxAdSpace adSpace) {
    }

    /**
     * VMaxAdManager's break listener: a break's start is its onEvent, its end its onBreakEnd (the
     * manager's name and the end's data), as the first commit's VMaxAdManager hears them.
     */
    public final void setListener(final AdBreakManager.Listener listener) {
        setAdBreakCallback(listener == null ? null : new AdBreakCallback() {
            @Override
            public void onAdBreakStart(Map<String, Object> adBreakInfo) {
                listener.onEvent(adBreakInfo);
            }

            @Override
            public void onAdBreakEnd(String managerName, Map<String, Object> data) {
                listener.onBreakEnd(managerName, data);
            }
        });
    }

    /**
     * The ad's process listener, its request metadata and the view kept over it: no ad is had here
     * (as the pre-roll manager's o.AdBreakManager), so none of them is used.
     */
    public final void setProcessListener(VmaxMediaAdEventListener processListener) {
    }

    public final void setAdMetadata(Map<String, String> adMetadata) {
    }

    public final void setOverlayView(WeakReference<View> overlayView) {
    }

    /** A manager that drives an ad of its own pauses and resumes it (the live one's insertion handler). */
    public void pause() {
    }

    public void resume() {
    }

    public void reportAdClick() {
    }

    /** An ad plays while a break runs. */
    public boolean isAdPlaying() {
        return adBreakRunning;
    }

    /**
     * The VMAX ad space for a tag. VMAX gives none (null) until its SDK is initialized or for an invalid
     * tag id; the last one made is kept as the current break's ad space.
     */
    public final VmaxAdSpace getAdSpace(String tagId) {
        WeakReference<Context> contextRef = getContextRef();
        Context context = contextRef != null ? contextRef.get() : null;
        if (context == null || tagId == null) {
            return null;
        }
        VmaxAdSpace space = VmaxManager.Companion.getInstance().createVmaxAdSpace(tagId, context);
        if (space != null) {
        }
        return space;
    }

    /** Ends the current break's ad space; subclasses release what they drive. */
    public void clear() {
        adBreakRunning = false;
    }

    public final void log(int priority, String methodName, String message) {
        Log.println(priority, getLogTag(), methodName + ' ' + message);
    }

    public final void log(int priority, String methodName, Throwable throwable) {
        Log.println(priority, getLogTag(), throwable == null ? methodName : methodName + '\n' + Log.getStackTraceString(throwable));
    }

    /** Kotlin's default-argument form of log: bit 4 of mask means no throwable was passed. */
    public static void log$default(JobIntentService manager, int priority, String methodName, Throwable throwable, int mask, Object marker) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        manager.log(priority, methodName, throwable);
    }
}
