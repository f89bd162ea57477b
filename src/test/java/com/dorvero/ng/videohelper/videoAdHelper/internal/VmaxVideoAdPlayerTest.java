package com.dorvero.ng.videohelper.videoAdHelper.internal;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stopping the ad video releases its MediaPlayer, also when the player has failed and refuses stop().
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxVideoAdPlayerTest {

    @Test
    public void stoppingAFailedPlayerReleasesIt() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // Like a device's player, throw when called in a state that does not allow the call.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            players.add(shadow);
        });
        Uri uri = Uri.parse("https://ads.example/ad.mp4");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new ShadowMediaPlayer.MediaInfo(1000, -1));
        VmaxVideoAdPlayer view = new VmaxVideoAdPlayer(RuntimeEnvironment.getApplication());
        view.setVideoURI(uri);
        players.get(0).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        view.stopPlayback();

        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
