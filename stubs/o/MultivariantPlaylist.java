/*
 * Stands in for the stories SDK's repackaged HLS multivariant playlist (the stories SDK is not
 * served): a playlist that lists variant streams (#EXT-X-STREAM-INF).
 */
package o;

import java.util.List;

public class MultivariantPlaylist extends PlaylistData {
    public MultivariantPlaylist(String baseUri, List<String> tags) {
        super(baseUri, tags);
    }
}
