/*
 * Subtitle with a fixed cue list and a single event at time 0. getCues returns the list for any
 * time at or after 0 and an empty list before it. getNextEventTimeIndex gives index 0 for negative
 * times and -1 otherwise.
 */
package app;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

final class StaticSubtitle implements Subtitle {
    private final List<Cue> items;

    /**
     * Create list of text cues.
     */
    public StaticSubtitle(List<Cue> items) {
        this.items = items;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // The cues are returned for every non-negative time.
        return timeUs >= 0 ? items : Collections.emptyList();
    }


    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, and any other index fails the argument check.
        Assertions.checkArgument(index == 0);
        return 0;
    }


    @Override
    public int getEventTimeCount() {
        return 1;
    }


    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }
}
