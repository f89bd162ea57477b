/*
 * Wraps a MediaPlayer that plays one audio URL resolved from a flow config. The constructor sets
 * up the player only when the config has string values, is not disabled and has no VIDEO node in
 * its element tree; otherwise url and player stay null and play does nothing. play prepares and
 * starts, then sets prepared. stop also runs on completion; it stops and resets the player so a
 * later play can prepare again.
 */
package o;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

import common.FlowConfig;

public class AudioPlayerHolder {
    public boolean prepared = false;
    public String url;
    public MediaPlayer player;

    public AudioPlayerHolder(Context context, final FlowConfig config) {
        // No audio is set up when the layout already contains a video
        if (!config.stringValues.isEmpty() && !config.disabled && !hasVideo(config.rootElement).booleanValue()) {
            String url2 = MediaResolver.resolveUrl(context, config.stringValues);
            this.url = url2;
            this.player = new MediaPlayer();
            if (config.loop) {
                this.player.setLooping(true);
            }
            this.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    AudioPlayerHolder.this.stop();
                }
            });
        }
    }

    public void stop() {
        if (this.prepared) {
            this.player.stop();
            this.player.reset();
            this.prepared = false;
        }
    }

    public void play() {
        String str = this.url;
        // While prepared is true, play does nothing, so repeated calls do not restart playback.
        if (str != null && !str.isEmpty() && !this.prepared) {
            try {
                this.player.setAudioStreamType(3);
                this.player.setDataSource(this.url);
                // prepare is synchronous and blocks the calling thread until the source is ready.
                this.player.prepare();
                this.player.start();
                this.prepared = true;
            } catch (IOException e) {
                e.printStackTrace();
                // On an I/O failure the player is reset and prepared stays false, so play can be
                // tried again.
                this.player.reset();
            }
        }
    }

    /**
     * Depth-first search of the element tree: true as soon as any node's type is exactly VIDEO,
     * false for a null root.
     */
    public final Boolean hasVideo(FlowElement rule) {
        if (rule == null) {
            return Boolean.valueOf(false);
        }
        if (rule.type.equals("VIDEO")) {
            return Boolean.valueOf(true);
        }
        for (FlowElement child : rule.children) {
            if (hasVideo(child).booleanValue()) {
                return Boolean.valueOf(true);
            }
        }
        return Boolean.valueOf(false);
    }
}
