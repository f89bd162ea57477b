/*
 * Stands in for the stories SDK's repackaged HLS playlist parser (the stories SDK is not served; its
 * HLS engine is not rebuilt): it checks the #EXTM3U header and reads the tag lines into a media
 * playlist (segments) or a multivariant playlist (variant streams).
 */
package com.fentavio.storyly.exoplayer2.hls.playlist;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import o.MediaPlaylist;
import o.MultivariantPlaylist;
import o.ParsedLoadable;
import o.PlaylistData;

public final class HlsPlaylistParser implements ParsedLoadable.Parser<PlaylistData> {
    private final MultivariantPlaylist multivariantPlaylist;
    private final MediaPlaylist previousMediaPlaylist;

    public HlsPlaylistParser() {
        this(null, null);
    }

    public HlsPlaylistParser(MultivariantPlaylist multivariantPlaylist, MediaPlaylist previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }

    @Override
    public PlaylistData parse(Uri uri, InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String first = reader.readLine();
        if (first == null || !first.trim().startsWith("#EXTM3U")) {
            throw new IOException("Not an HLS playlist: " + uri);
        }
        List<String> tags = new ArrayList<>();
        boolean segments = false;
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            line = line.trim();
            if (line.startsWith("#EXT")) {
                tags.add(line);
                segments |= line.startsWith("#EXTINF");
            }
        }
        return segments || multivariantPlaylist != null
                ? new MediaPlaylist(uri.toString(), tags)
                : new MultivariantPlaylist(uri.toString(), tags);
    }
}
