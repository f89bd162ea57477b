package o;

import android.content.Context;

import com.alneren.video.players.alneren.vmax.AdPosition;

import java.lang.ref.WeakReference;

/**
 * Base of the player's VMAX ad-break managers (the pre-roll one here): where in the content its
 * breaks play, and the context they are shown in, which each manager keeps weakly.
 */
public abstract class AdBreakManager {
    private final AdPosition adPosition;

    protected AdBreakManager(WeakReference<Context> context, AdPosition adPosition) {
        this.adPosition = adPosition;
    }

    public abstract String getName();

    public abstract WeakReference<Context> getContextReference();

    public final AdPosition getAdPosition() {
        return adPosition;
    }
}
