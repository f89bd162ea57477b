package com.dorvero.vmaxgamvideohelper;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.media.AudioManager;

import androidx.media3.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxGamAdExoPlayerAdapterTest {

    @Test
    public void playAdWithoutLoadedPlayerDoesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        VmaxGamAdExoPlayerAdapter adapter = new VmaxGamAdExoPlayerAdapter(context, new PlayerView(context),
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE));

        adapter.playAd(null);

        assertFalse(adapter.getAdStarted());
    }
}
