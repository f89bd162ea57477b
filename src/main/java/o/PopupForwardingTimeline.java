/*
 * Wraps a timeline and marks each window and period it returns as a placeholder, leaving the
 * wrapped values otherwise unchanged.
 */
package o;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

class PopupForwardingTimeline extends ForwardingTimeline {
    PopupForwardingTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public Timeline.Window getWindow(int index, Timeline.Window window, long position) {
        super.getWindow(index, window, position);
        // Set after the delegate fills the object, so it overrides whatever the wrapped timeline
        // wrote.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public Timeline.Period getPeriod(int index, Timeline.Period period, boolean flag) {
        super.getPeriod(index, period, flag);
        period.isPlaceholder = true;
        return period;
    }
}
