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
 * the update sheet as its source, "active", the header's position "top" and the optional update;
 * and, through sendScreenEvent("Version"), the first commit's SideDrawerSelection event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class AppUpdateClickTest {
    @Test
    public void headerUpdateClickReportsTheTappedButton() throws Exception {
        AnalyticsDispatcher.Dispatched sent = sentOnHeaderUpdateClick("UpdateButtonTapped");
        assertEquals("UpdateBottomSheet", sent.properties.get("source"));
        assertEquals("active", sent.properties.get("activeState"));
        assertEquals("top", sent.properties.get("position"));
        assertEquals("optional", sent.properties.get("updateType"));
    }

    @Test
    public void headerUpdateClickReportsTheDrawerSelection() throws Exception {
        AnalyticsDispatcher.Dispatched sent = sentOnHeaderUpdateClick("SideDrawerSelection");
        assertEquals("Version", sent.properties.get("selection"));
        assertEquals("Home", sent.properties.get("source"));
    }

    private static AnalyticsDispatcher.Dispatched sentOnHeaderUpdateClick(String name) throws Exception {
        ReactHomeActivity home = (ReactHomeActivity) StartSupport.launch(StartSupport.application()).get();
        AnalyticsDispatcher.getDefault().drain();

        home.handleAppUpdateClick("isFromHeader");

        AnalyticsDispatcher.Dispatched sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(20);
            for (AnalyticsDispatcher.Dispatched event : AnalyticsDispatcher.getDefault().getQueued()) {
                if (event.name.equals(name)) sent = event;
            }
        }
        assertNotNull(sent);
        return sent;
    }
}
