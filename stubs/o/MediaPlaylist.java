/*
 * Stands in for the stories SDK's repackaged HLS media playlist (the stories SDK is not served): a
 * playlist of segments (#EXTINF).
 */
package o;

import java.util.List;

public class MediaPlaylist extends PlaylistData {
    public MediaPlaylist(String baseUri, List<String> tags) {
        super(baseUri, tags);
    }
}
