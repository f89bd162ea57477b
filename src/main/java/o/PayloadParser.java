package o;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The DVB subtitle parser as o.ConfiguredDecoder calls it (the old ExoPlayer {@code DvbParser} shape: the
 * composition and ancillary page ids, {@code reset}, {@code parse} to the cues of one chunk). The work is
 * media3's {@link DvbParser}, which reads the same two unsigned 16-bit page ids from its
 * initialization data.
 */
public final class PayloadParser {
    private final DvbParser parser;

    public PayloadParser(int subtitleCompositionPage, int subtitleAncillaryPage) {
        byte[] pages = {
            (byte) (subtitleCompositionPage >> 8), (byte) subtitleCompositionPage,
            (byte) (subtitleAncillaryPage >> 8), (byte) subtitleAncillaryPage
        };
        this.parser = new DvbParser(Collections.singletonList(pages));
    }

    public void reset() {
        parser.reset();
    }

    /** Parses {@code data[0, limit)} and returns the cues it yields. */
    public List<Cue> parse(byte[] data, int limit) {
        List<Cue> cues = new ArrayList<>();
        parser.parse(data, 0, limit, SubtitleParser.OutputOptions.allCues(), cuesWithTiming -> cues.addAll(cuesWithTiming.cues));
        return cues;
    }
}
