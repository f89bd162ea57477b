package com.dorvero.ng.internal;

import android.os.Handler;
import android.os.Looper;

import com.dorvero.ng.interfaces.VmaxMediaPlaybackListener;
import com.dorvero.ng.interfaces.VmaxVastAdEventInterface;

/**
 * Polls a player's position while an ad plays: reports each position to the player and fires the
 * VAST start and quartile events once each as playback passes 0, 25, 50 and 75 percent.
 */
public final class VmaxVideoPlaybackTracker {

    private static final long INTERVAL_MS = 250;

    private final VmaxMediaPlaybackListener playbackListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private VmaxVastAdEventInterface vastAdEventInterface;
    /** Events already fired: 0 none, 1 start, 2 first quartile, 3 midpoint, 4 third quartile. */
    private int firedEvents;
    private boolean tracking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!tracking) {
                return;
            }
            long position = playbackListener.getCurrentPosition();
            long duration = playbackListener.getDuration();
            if (duration > 0) {
                playbackListener.onProgressUpdate(position, duration);
                fireEvents(position, duration);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public VmaxVideoPlaybackTracker(VmaxMediaPlaybackListener playbackListener) {
        this.playbackListener = playbackListener;
    }

    public void setVastAdEventInterface(VmaxVastAdEventInterface vastAdEventInterface) {
        this.vastAdEventInterface = vastAdEventInterface;
    }

    public void startPlaybackTracking() {
        if (!tracking) {
            tracking = true;
            handler.post(tick);
        }
    }

    public void stopPlaybackTracking() {
        tracking = false;
        handler.removeCallbacks(tick);
    }

    private void fireEvents(long position, long duration) {
        VmaxVastAdEventInterface events = vastAdEventInterface;
        if (events == null) {
            return;
        }
        if (firedEvents < 1) {
            firedEvents = 1;
            events.onStart();
        }
        if (firedEvents < 2 && position * 4 >= duration) {
            firedEvents = 2;
            events.onFirstQuartile();
        }
        if (firedEvents < 3 && position * 2 >= duration) {
            firedEvents = 3;
            events.onMidPoint();
        }
        if (firedEvents < 4 && position * 4 >= duration * 3) {
            firedEvents = 4;
            events.onThirdQuartile();
        }
    }
}
