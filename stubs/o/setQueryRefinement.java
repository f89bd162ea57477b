/*
 * Stands in for the HLS module's media playlist (media3-exoplayer-hls 1.4.1 is not served), under the
 * name o/ExtractorHolder$KeyedSource.java hands its parser: a playlist of segments by address.
 */
package o;

import java.util.List;

public class setQueryRefinement extends animateThumbToCheckedState {
    public setQueryRefinement(String baseUri, List<String> tags) {
        super(baseUri, tags);
    }
}
