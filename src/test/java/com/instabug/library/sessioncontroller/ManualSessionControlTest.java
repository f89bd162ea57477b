package com.instabug.library.sessioncontroller;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.garmeza.react.InstaBugInvocationEvent;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.networkv2.utils.IBGDomainProvider;
import com.instabug.stubs.LocalInstabugReceiver;

import common.InstabugHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManualSessionControlTest {
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void aManualSessionStartsAndEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);
        String domain = IBGDomainProvider.getInstabugDomain();
        LocalInstabugReceiver receiver = LocalInstabugReceiver.start(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        HttpsURLConnection.setDefaultSSLSocketFactory(receiver.sslSocketFactory());
        try {
            InstabugHelper.INSTANCE.init(app, "local-token", InstaBugInvocationEvent.NONE, new HashMap<>(), null,
                    false, false, false, true, true);
            idle();
            // The remote settings turn manual control on, which ends the session the SDK started
            // (the SDK starts it in the background, so it may come after: then it is ended by hand).
            SessionControlServiceLocator.getConfigurations().applyRemoteConfig(new JSONObject().put("control_session_manually", true));
            idle();
            if (InstabugCore.getRunningSession() != null) {
                ManualSessionControl.endSession();
                idle();
            }
            assertNull(InstabugCore.getRunningSession());

            ManualSessionControl.startSession();
            idle();
            assertNotNull(InstabugCore.getRunningSession());

            ManualSessionControl.endSession();
            idle();
            assertNull(InstabugCore.getRunningSession());
        } finally {
            receiver.stop();
        }
    }
}
