package com.instabug.library.networkDiagnostics.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.networkDiagnostics.caching.SharedPrefsNetworkDiagnosticsStore;
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshot;
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsWrapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkDiagnosticsConfigResponseHandlerTest {
    @Test
    public void aResponseWithoutTheFlagTurnsTheCallbackOffAndClearsTheCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);
        SharedPrefsNetworkDiagnosticsStore store = new SharedPrefsNetworkDiagnosticsStore(() -> app);
        store.save(new NetworkDiagnosticsWrapper(new NetworkDiagnosticsSnapshot(null, 2, 3, 1, null),
                new NetworkDiagnosticsSnapshot(null, 2, 3, 1, null)));

        new NetworkDiagnosticsConfigResponseHandler().handle(new JSONObject().put("network_diagnostics_callback", true));
        assertTrue(CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().a());

        new NetworkDiagnosticsConfigResponseHandler().handle(new JSONObject());
        assertFalse(CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().a());
        assertEquals(0, new SharedPrefsNetworkDiagnosticsStore(() -> app).load().getFirst().getFailedRequests());
    }
}
