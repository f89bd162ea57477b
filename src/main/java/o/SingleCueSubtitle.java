package o;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

/**
 * A subtitle of one cue shown from time 0 on (what a timed-text sample decodes to, see
 * {@link StyledSubtitleDecoder}); {@link #EMPTY} has no cue.
 */
public final class SingleCueSubtitle implements Subtitle {
    public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

    private final List<Cue> cues;

    public SingleCueSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    private SingleCueSubtitle() {
        this.cues = Collections.emptyList();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return timeUs < 0 ? 0 : C.INDEX_UNSET;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
