/*
 * Returns HLS playlist parsers: one built with a multivariant playlist and a media playlist, the
 * other with no arguments, with a new parser for each call.
 */
package o;

import com.fentavio.storyly.exoplayer2.hls.playlist.HlsPlaylistParser;

public final class HlsPlaylistParserFactory implements PlaylistParserFactory {
    @Override
    public final ParsedLoadable.Parser<PlaylistData> createPlaylistParser(MultivariantPlaylist multivariantPlaylist,
            MediaPlaylist mediaPlaylist) {
        return new HlsPlaylistParser(multivariantPlaylist, mediaPlaylist);
    }

    @Override
    public final ParsedLoadable.Parser<PlaylistData> createPlaylistParser() {
        return new HlsPlaylistParser();
    }
}
