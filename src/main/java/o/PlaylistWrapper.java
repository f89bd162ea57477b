/*
 * Deprecated subclass of runQueryOnBackgroundThread that adds no state or behaviour of its own.
 */
package o;

import androidx.media3.common.DrmInitData;

import java.util.List;
import java.util.Map;

@Deprecated
public final class PlaylistWrapper extends runQueryOnBackgroundThread {

    /**
     * The twelve arguments are the base URI, tags, variant tracks, four rendition lists (audio,
     * subtitle, closed-caption, image), a muxed audio format and the muxed caption formats, the
     * independent-segments flag, variable definitions and session-key DRM data. They go to the
     * parent in the same order. Several neighbouring parameters share a type, so swapped arguments
     * would still compile.
     */
    @Deprecated
    public PlaylistWrapper(
            String baseUri,
            List<String> tags,
            List<runQueryOnBackgroundThread._2> variantTracks,
            List<runQueryOnBackgroundThread.values> audioRenditions,
            List<runQueryOnBackgroundThread.values> subtitleRenditions,
            List<runQueryOnBackgroundThread.values> closedCaptionRenditions,
            List<runQueryOnBackgroundThread.values> images,
            ActionBarOverlayLayout$2 muxedAudioFormat,
            List<ActionBarOverlayLayout$2> muxedCaptionFormats,
            boolean hasIndependentSegments,
            Map<String, String> variableDefinitions,
            List<DrmInitData> sessionKeyDrmInitData) {
        super(
                baseUri,
                tags,
                variantTracks,
                audioRenditions,
                subtitleRenditions,
                closedCaptionRenditions,
                images,
                muxedAudioFormat,
                muxedCaptionFormats,
                hasIndependentSegments,
                variableDefinitions,
                sessionKeyDrmInitData);
    }
}
