package o;

import androidx.media3.common.Timeline;

/**
 * Written for o.AbstractPlayer (the renamed copy of ExoPlayer's BasePlayer): the player interface
 * it implements, ExoPlayer's Player under the names AbstractPlayer overrides and calls. The
 * timeline is media3's Timeline.
 */
public interface PlayerContract {
    void play();

    void pause();

    /** Playing: state 3 (ready), playWhenReady set and no suppression. */
    boolean isMuted();

    void seekTo(long positionMs);

    void seekTo(int index, long positionMs);

    boolean hasPrevious();

    boolean hasNext();

    /** The current window is dynamic. */
    boolean isEnded();

    boolean isCurrentLive();

    boolean isCurrentSeekable();

    long getContentDuration();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    int getPlaybackSuppressionReason();

    int getRepeatMode();

    boolean getShuffleModeEnabled();

    int getCurrentIndex();

    Timeline getCurrentTimeline();
}
