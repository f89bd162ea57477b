package o;

import android.content.Context;

import com.alneren.video.players.alneren.vmax.AdPosition;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class PreRollAdBreakManager extends AdBreakManager {
    private final WeakReference<Context> weakContext;

    @Override
    public String getName() {
        return "PreRollAdBreakManager";
    }

    /**
     * The same weak reference goes to the base with AdPosition.PREROLL and is kept for
     * getContextReference, so the Context can still be collected.
     */
    public PreRollAdBreakManager(WeakReference<Context> context) {
        super(context, AdPosition.PREROLL);
        Intrinsics.checkNotNullParameter(context, "context");
        this.weakContext = context;
    }

    @Override
    public WeakReference<Context> getContextReference() {
        return this.weakContext;
    }

    /** Plays the loaded pre-roll for at most the given time; with no ad loaded there is none to play. */
    public void startPlaying(int maxDurationMs) {
    }

    /** Whether the viewer closed the pre-roll early; no pre-roll plays, so never. */
    public boolean isForceCloseAd() {
        return false;
    }
}
