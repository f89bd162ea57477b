package o;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import com.alneren.video.players.alneren.vmax.AdPosition;

import java.lang.ref.WeakReference;

/** The VMAX mid-roll manager for live breaks that the stream's own cues start. */
public final class LiveMidRollAdBreakManager extends AdBreakManager {
    private final WeakReference<Context> weakContext;

    public LiveMidRollAdBreakManager(WeakReference<Context> context, WeakReference<FrameLayout> adContainer,
            View contentView, ExoPlayer player) {
        super(context, AdPosition.MIDROLL);
        this.weakContext = context;
        setAdContainer(adContainer);
    }

    @Override
    public String getName() {
        return "LiveMidRollAdBreakManager";
    }

    @Override
    public WeakReference<Context> getContextReference() {
        return weakContext;
    }
}
