package com.instabug.library.user.handlepushtoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.garmeza.react.InstaBugInvocationEvent;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.utils.IBGDomainProvider;
import com.instabug.stubs.LocalInstabugReceiver;

import common.InstabugHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushTokenSenderTest {
    @Test
    public void theTokenIsPostedOnceTheSdkSeesTheNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's active network has internet and is validated, as the SDK's network check asks.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        InstabugApplicationProvider.init(app);
        String domain = IBGDomainProvider.getInstabugDomain();
        LocalInstabugReceiver receiver = LocalInstabugReceiver.start(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        HttpsURLConnection.setDefaultSSLSocketFactory(receiver.sslSocketFactory());
        try {
            InstabugHelper.INSTANCE.init(app, "local-token", InstaBugInvocationEvent.NONE, new HashMap<>(), null,
                    false, false, false, true, true);
            // The SDK reads the network state when it starts (in the background, partly on the main looper).
            for (int i = 0; i < 300 && !NetworkManager.isOnline(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertTrue(NetworkManager.isOnline());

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
