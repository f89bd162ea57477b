package com.app.dream11.dream11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.app.dream11.host.ShadowSoLoader;

import common.AnalyticsDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The React home's update click (its header) reports the first commit's UpdateButtonTapped event:
 * the update sheet as its source, "active", the header's position "top" and the optional update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class AppUpdateClickTest {
    @Test
    public void headerUpdateClickReportsTheTappedButton() throws Exception {
        ReactHomeActivity home = (ReactHomeActivity) StartSupport.launch(StartSupport.application()).get();
        AnalyticsDispatcher.getDefault().drain();

        home.handleAppUpdateClick("isFromHeader");

        AnalyticsDispatcher.Dispatched sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(20);
            for (AnalyticsDispatcher.Dispatched event : AnalyticsDispatcher.getDefault().getQueued()) {
                if (event.name.equals("UpdateButtonTapped")) sent = event;
            }
        }
        assertNotNull(sent);
        assertEquals("UpdateBottomSheet", sent.properties.get("source"));
        assertEquals("active", sent.properties.get("activeState"));
        assertEquals("top", sent.properties.get("position"));
        assertEquals("optional", sent.properties.get("updateType"));
    }
}
