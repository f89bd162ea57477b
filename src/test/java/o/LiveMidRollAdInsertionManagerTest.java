package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import com.alneren.video.base.VMAXVastTag;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A live mid-roll break's tags go to VMAX's insertion module, whose handler the manager then drives. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveMidRollAdInsertionManagerTest {

    @Test
    public void insertAdsHandsTheBreakToVmaxInsertion() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayer player = new ExoPlayer.Builder(context).setLooper(Looper.getMainLooper()).build();
        FrameLayout playerLayout = new FrameLayout(context);
        FrameLayout adContainer = new FrameLayout(context);
        LiveMidRollAdInsertionManager manager = new LiveMidRollAdInsertionManager(new WeakReference<>(context),
                new WeakReference<>(adContainer), playerLayout, player);
        List<VMAXVastTag> tags = List.of(new VMAXVastTag("midroll1", "REGULAR"));

        // Without a VMAX config nothing is set up.
        AdConfigStore.getInstance().setVmaxConfig(null);
        manager.insertAds(tags);
        assertNull(manager.getAdBreakInfo().get("adCount"));

        AdConfigStore.getInstance().setVmaxConfig(new AdConfigStore.VmaxConfig(1));
        manager.insertAds(tags);
        Map<String, Object> info = manager.getAdBreakInfo();
        assertEquals("midroll", info.get("adBreakPosition"));
        assertEquals(1, info.get("adCount"));
        manager.pause();
        assertTrue(ShadowLog.getLogsForTag("LiveMidRollAdInsertionManager").stream()
                .anyMatch(l -> l.msg.equals("onPause adsInsertionHandler true")));
        player.release();
    }
}
