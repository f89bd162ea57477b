package o;

import android.content.Context;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.alneren.video.players.alneren.vmax.AdPosition;

import java.lang.ref.WeakReference;
import java.util.List;

/** The VMAX mid-roll manager for live breaks every intervalSeconds, each at most maxDurationSeconds long. */
public final class TimerMidRollAdBreakManager extends AdBreakManager {
    private final WeakReference<Context> weakContext;

    public TimerMidRollAdBreakManager(WeakReference<Context> context, FCBaseExoPlayerView player, int intervalSeconds, int maxDurationSeconds) {
        super(context, AdPosition.MIDROLL);
        this.weakContext = context;
    }

    @Override
    public String getName() {
        return "TimerMidRollAdBreakManager";
    }

    @Override
    public WeakReference<Context> getContextReference() {
        return weakContext;
    }
}
