/*
 * Stands in for the stories SDK's repackaged HLS playlist (the stories SDK is not served): the
 * playlist's address and its tag lines.
 */
package o;

import java.util.List;

public class PlaylistData {
    public final String baseUri;
    public final List<String> tags;

    public PlaylistData(String baseUri, List<String> tags) {
        this.baseUri = baseUri;
        this.tags = tags;
    }
}
