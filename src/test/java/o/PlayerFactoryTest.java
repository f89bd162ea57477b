package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.ExoTrackHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A player from the app's factory, with its track handler, prepares and plays a local file to the end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerFactoryTest {

    /** Half a second of 16-bit mono PCM at 8 kHz, as a WAV file. */
    public static File writeWav(Context context) throws Exception {
        return writeWav(context, 500);
    }

    /** A mono 16-bit tone of the given length, as tone.wav in the cache. */
    public static File writeWav(Context context, int millis) throws Exception {
        int rate = 8000, samples = rate * millis / 1000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (Math.sin(i / 10.0) * 8000));
        }
        File file = new File(context.getCacheDir(), "tone.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }

    @Test
    public void playsLocalFileToTheEnd() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExoTrackHandler trackHandler = PlayerFactory.createTrackHandler(context, (format, group) -> { });
        ExoPlayer player = PlayerFactory.INSTANCE.create(context, 5000, 50000, trackHandler);
        trackHandler.setExoPlayer(player);
        List<Integer> states = new ArrayList<>();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }
        });

        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(writeWav(context))));
        player.prepare();
        player.play();
        for (int i = 0; i < 200 && player.getPlaybackState() != Player.STATE_ENDED; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }

        assertEquals(List.of(Player.STATE_BUFFERING, Player.STATE_READY, Player.STATE_ENDED), states);
        assertEquals(500, player.getCurrentPosition());
        List<Map<String, Object>> audio = (List) trackHandler.getAudioTracks();
        assertEquals(1, audio.size());
        assertTrue(audio.get(0).toString(), audio.get(0).containsValue("audio/raw"));
        player.release();
    }
}
