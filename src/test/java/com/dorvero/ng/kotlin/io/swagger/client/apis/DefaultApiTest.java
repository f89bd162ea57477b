package com.dorvero.ng.kotlin.io.swagger.client.apis;

import static org.junit.Assert.assertNull;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody;
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpMeta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultApiTest {

    @Test
    public void queryAnsweredWithNoContentGivesNoResponse() throws Exception {
        VmaxManager.getInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        VmaxManager.getInstance().setAccountKey("account1");
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(204));
            server.start();

            DefaultApi api = new DefaultApi(server.url("/account1/adspot/1.0.1").toString());

            assertNull(api.adspotQueryPost(new RequestBody(new RequestImpMeta[0], null, null, null, null, null, null)));
        }
    }
}
