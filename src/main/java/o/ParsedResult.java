package o;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.List;

/**
 * The subtitle o.ConfiguredDecoder returns for one decoded chunk: its cues, shown from time 0 (the old
 * ExoPlayer {@code DvbSubtitle} shape, over media3's {@link Subtitle}).
 */
public final class ParsedResult implements Subtitle {
    private final List<Cue> cues;

    public ParsedResult(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return C.INDEX_UNSET;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return cues;
    }
}
