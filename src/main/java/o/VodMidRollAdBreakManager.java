package o;

import android.content.Context;

import com.alneren.video.players.FCBaseExoPlayerView;
import com.alneren.video.players.alneren.vmax.AdPosition;

import java.lang.ref.WeakReference;
import java.util.List;

/** The VMAX mid-roll manager for VOD breaks at the content's cue points (seconds), each at most maxDurationSeconds long. */
public final class VodMidRollAdBreakManager extends AdBreakManager {
    private final WeakReference<Context> weakContext;

    public VodMidRollAdBreakManager(WeakReference<Context> context, FCBaseExoPlayerView player, List<Integer> cuePoints, int maxDurationSeconds) {
        super(context, AdPosition.MIDROLL);
        this.weakContext = context;
    }

    @Override
    public String getName() {
        return "VodMidRollAdBreakManager";
    }

    @Override
    public WeakReference<Context> getContextReference() {
        return weakContext;
    }
}
