package o;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.alneren.video.players.alneren.vmax.AdPosition;
import com.dorvero.ng.core.VmaxAdSpace;
import com.dorvero.ng.core.VmaxManager;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Base of the player's ad-break managers (the name the tree's LiveMidRollAdInsertionManager extends):
 * where in the content its breaks play, whether a break is running, the VMAX ad space of the current
 * break, and the callback that hears when a break starts and ends.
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
