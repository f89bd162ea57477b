/*
 * Stands in for the HLS module's playlist-parser factory (media3-exoplayer-hls 1.4.1 is not served),
 * under the names o/ExtractorHolder$KeyedSource.java implements: a parser for a first playlist, and
 * one for a playlist that follows a multivariant and a media playlist.
 */
package o;

public interface cancelPositionAnimator {
    getChildrenSkipCount.invoke<animateThumbToCheckedState> CampaignStorageManager$storage$2();

    getChildrenSkipCount.invoke<animateThumbToCheckedState> CampaignStorageManager$storage$2(
            runQueryOnBackgroundThread multivariantPlaylist, setQueryRefinement previousMediaPlaylist);
}
