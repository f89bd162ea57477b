package o;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/** The player's analytics listener, which PlayerFactory hands out (one shared in SINGLETON mode). */
public class PlaybackEventListener implements AnalyticsListener {
}
