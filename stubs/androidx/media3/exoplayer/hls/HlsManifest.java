/*
 * Stands in for androidx.media3:media3-exoplayer-hls (HlsManifest), which Maven Central does not
 * serve at the Media3 version of the build: the manifest a live HLS timeline carries, with its
 * media playlist.
 */
package androidx.media3.exoplayer.hls;

public final class HlsManifest {

    public final HlsMediaPlaylist mediaPlaylist;

    public HlsManifest(HlsMediaPlaylist mediaPlaylist) {
        this.mediaPlaylist = mediaPlaylist;
    }
}
