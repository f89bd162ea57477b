package com.instabug.library.sessioncontroller;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.LocalSdk;
import com.instabug.library.core.InstabugCore;
import com.instabug.stubs.LocalInstabugReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManualSessionControlTest {
    @Test
    public void aManualSessionStartsAndEnds() throws Exception {
        LocalInstabugReceiver receiver = LocalSdk.start(RuntimeEnvironment.getApplication());
        try {
            assertTrue(LocalSdk.newSession());
            // The remote settings turn manual control on; the running session is ended by hand.
            SessionControlServiceLocator.getConfigurations().applyRemoteConfig(new JSONObject().put("control_session_manually", true));
            if (InstabugCore.getRunningSession() != null) {
                ManualSessionControl.endSession();
            }
            assertTrue(LocalSdk.waitFor(() -> InstabugCore.getRunningSession() == null));

            ManualSessionControl.startSession();
            assertTrue(LocalSdk.waitFor(() -> InstabugCore.getRunningSession() != null));
        } finally {
            // The SDK's state outlives this test in the shared sandbox: a session stays running and
            // manual control goes off again.
            SessionControlServiceLocator.getConfigurations().applyRemoteConfig(new JSONObject().put("control_session_manually", false));
            receiver.stop();
        }
    }
}
