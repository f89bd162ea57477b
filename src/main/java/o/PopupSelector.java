/*
 * Wraps a timeline that must have exactly one period and one window, and stamps every period it
 * returns with the supplied ad playback state.
 */
package o;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class PopupSelector
        extends ForwardingTimeline {
    private final AdPlaybackState provider;

    public PopupSelector(Timeline abstractPlaylist, AdPlaybackState playerState) {
        super(abstractPlaylist);
        // Assertions.checkState throws IllegalStateException when either count differs from one,
        // so construction fails at once on multi-item timelines.
        Assertions.checkState(abstractPlaylist.getPeriodCount() == 1);
        Assertions.checkState(abstractPlaylist.getWindowCount() == 1);
        this.provider = playerState;
    }

    @Override
    public final Timeline.Period getPeriod(int index, Timeline.Period selectable, boolean flag) {
        // Lets the wrapped timeline fill the caller's period object first, so the fields copied
        // below come from the wrapped source.
        this.timeline.getPeriod(index, selectable, flag);
        // An unset entry timeout falls back to the provider's default.
        long timeout = selectable.durationUs == -9223372036854775807L ? this.provider.contentDurationUs : selectable.durationUs;
        // Rewrites the same object, keeping its id, uid, window index, position and placeholder
        // flag, but swapping in the chosen duration and this ad state.
        selectable.set(selectable.id, selectable.uid, selectable.windowIndex, timeout, selectable.getPositionInWindowUs(), this.provider, selectable.isPlaceholder);
        return selectable;
    }
}
