package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alneren.video.players.alneren.vmax.AdPosition;
import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.error.VmaxError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A VMAX error with a known code reaches the AdCallback and closes the ad; other codes are only logged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseAdEventHandlerTest {

    @Test
    public void knownErrorIsReportedAndClosesTheAd() {
        BaseAdEventHandler handler = new BaseAdEventHandler(
                new WeakReference<Context>(RuntimeEnvironment.getApplication()), AdPosition.MIDROLL, false) {
            @Override
            public Map<String, Object> createEventMap() {
                return new HashMap<>();
            }
        };
        final List<Object> events = new ArrayList<>();
        handler.setCallback(new BaseAdEventHandler.AdCallback() {
            @Override public void onClick(Map<String, Object> map) { events.add("click"); }
            @Override public void onClose(Map<String, Object> map) { events.add("close"); }
            @Override public void onError(VmaxError vmaxError) { events.add(vmaxError); }
            @Override public void onEvent(String eventName, Map<String, Object> eventMap) { events.add(eventName); }
            @Override public void onReady(Map<String, Object> map) { events.add("ready"); }
            @Override public void onRender(Map<String, Object> map) { events.add("render"); }
        });

        handler.onAdError(null, new VmaxCoreError(1234, "unknown"));
        assertTrue(events.isEmpty());

        VmaxError noFill = new VmaxCoreError(5001, "no fill");
        handler.onAdError(null, noFill);
        assertEquals(2, events.size());
        assertSame(noFill, events.get(0));
        assertEquals("close", events.get(1));
        assertTrue(handler.isEnabled());
    }
}
