package o;

import androidx.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;

/**
 * The twelve values a SwitchCompat is made from, set field by field; an HLS multivariant playlist
 * (o/PlaylistWrapper.java) passes the same twelve, in order, to its constructor.
 */
public class runQueryOnBackgroundThread extends animateThumbToCheckedState {
    public Object mapFromClass;
    public Object OnnxJavaType$1;
    public Object InstrumentAction;
    public Object MapInfo;
    public Object invoke;
    public Object values;
    public Object valueOf;
    public Object CampaignStorageManager$storage$2;
    public Object ag$a;
    public Object OnnxMap;
    public Object ah$a;
    public Object toString;

    public runQueryOnBackgroundThread() {
        super(null, null);
    }

    public runQueryOnBackgroundThread(String baseUri, List<String> tags, List<_2> variants,
            List<values> audios, List<values> subtitles, List<values> closedCaptions, List<values> images,
            ActionBarOverlayLayout$2 muxedAudioFormat, List<ActionBarOverlayLayout$2> muxedCaptionFormats,
            boolean hasIndependentSegments, Map<String, String> variableDefinitions,
            List<DrmInitData> sessionKeyDrmInitData) {
        super(baseUri, tags);
        mapFromClass = baseUri;
        OnnxJavaType$1 = tags;
        InstrumentAction = variants;
        MapInfo = audios;
        invoke = subtitles;
        values = closedCaptions;
        valueOf = images;
        CampaignStorageManager$storage$2 = muxedAudioFormat;
        ag$a = muxedCaptionFormats;
        OnnxMap = hasIndependentSegments;
        ah$a = variableDefinitions;
        toString = sessionKeyDrmInitData;
    }

    /** A variant stream of the playlist, by its address. */
    public static class _2 {
        public final String url;

        public _2(String url) {
            this.url = url;
        }
    }

    /** A rendition (audio, subtitles, captions or images) of the playlist, by its address and name. */
    public static class values {
        public final String url;
        public final String name;

        public values(String url, String name) {
            this.url = url;
            this.name = name;
        }
    }
}
