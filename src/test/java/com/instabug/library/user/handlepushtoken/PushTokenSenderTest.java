package com.instabug.library.user.handlepushtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.LocalSdk;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.stubs.LocalInstabugReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTokenSenderTest {
    @Test
    public void theTokenIsPostedOnceTheSdkSeesTheNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LocalSdk.online(app);
        LocalInstabugReceiver receiver = LocalSdk.start(app);
        try {
            // The SDK reads the network state when it starts; where an earlier test in this JVM started
            // it, its detector reads this test's network again.
            com.instabug.library.networkv2.detectors.a.b(app);
            assertTrue(LocalSdk.waitFor(NetworkManager::isOnline));

            CountDownLatch sent = new CountDownLatch(1);
            new PushTokenSender().sendPushToken("device-token-1", sent::countDown);
            assertTrue(sent.await(30, TimeUnit.SECONDS));
            // The SDK's own start requests (features...) reach the receiver too; the body goes compressed.
            LocalInstabugReceiver.Received request;
            do {
                request = receiver.takeRequest(30, TimeUnit.SECONDS);
                assertNotNull(request);
            } while (!request.path.endsWith("/push_token"));
            assertEquals("POST", request.method);
        } finally {
            receiver.stop();
        }
    }
}
