package com.dorvero.ng.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.enums.VmaxHttpMethod;
import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The ads SDK's HTTP client keeps the cookie an ad server set and sends it with the next request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VmaxHttpClientCookieTest {

    @Test
    public void cookieSetByTheServerGoesWithTheNextRequest() throws Exception {
        VmaxManager.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "vmaxsession=abc123; Path=/").setBody("{}"));
            server.enqueue(new MockResponse().setBody("{}"));
            server.start();

            get(server.url("/config").toString());
            get(server.url("/adspot").toString());

            assertNull(server.takeRequest().getHeader("Cookie"));
            assertEquals("vmaxsession=abc123", server.takeRequest().getHeader("Cookie"));
        }
    }

    /** A cookie the server expires (Max-Age=0) goes with no later request. */
    @Test
    public void cookieExpiredByTheServerIsNotSentAgain() throws Exception {
        VmaxManager.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "vmaxsession=abc123; Path=/").setBody("{}"));
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "vmaxsession=; Max-Age=0; Path=/").setBody("{}"));
            server.enqueue(new MockResponse().setBody("{}"));
            server.start();

            get(server.url("/config").toString());
            get(server.url("/logout").toString());
            get(server.url("/adspot").toString());

            server.takeRequest();
            assertEquals("vmaxsession=abc123", server.takeRequest().getHeader("Cookie"));
            assertNull(server.takeRequest().getHeader("Cookie"));
        }
    }

    private static void get(String url) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        VmaxError[] failure = new VmaxError[1];
        new VmaxHttpClientController(new VmaxHttpClientModel(url, null, VmaxHttpMethod.GET),
                new VmaxHttpClientStatusListener() {
                    @Override
                    public void onSuccess(String response, HashMap<String, String> headers) {
                        done.countDown();
                    }

                    @Override
                    public void onFailure(VmaxError error) {
                        failure[0] = error;
                        done.countDown();
                    }
                }).request();
        done.await(10, TimeUnit.SECONDS);
        assertNull(failure[0]);
    }
}
