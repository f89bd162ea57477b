/*
 * Stands in for the stories SDK's repackaged HLS parser factory (the stories SDK is not served),
 * under the names o/HlsPlaylistParserFactory.java implements.
 */
package o;

public interface PlaylistParserFactory {
    ParsedLoadable.Parser<PlaylistData> createPlaylistParser(MultivariantPlaylist multivariantPlaylist,
            MediaPlaylist mediaPlaylist);

    ParsedLoadable.Parser<PlaylistData> createPlaylistParser();
}
