/*
 * Stands in for the HLS module's renamed media format (media3-exoplayer-hls 1.4.1 is not served),
 * under the name o/PlaylistWrapper.java passes on: it carries the served Media3 format.
 */
package o;

import androidx.media3.common.Format;

public final class ActionBarOverlayLayout$2 {
    public final Format format;

    public ActionBarOverlayLayout$2(Format format) {
        this.format = format;
    }
}
