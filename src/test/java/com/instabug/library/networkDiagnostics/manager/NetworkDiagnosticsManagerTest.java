package com.instabug.library.networkDiagnostics.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.instabug.library.networkDiagnostics.caching.SharedPrefsNetworkDiagnosticsStore;
import com.instabug.library.networkDiagnostics.configuration.NetworkDiagnosticsConfigProvider;
import com.instabug.library.networkDiagnostics.model.NetworkDiagnosticsSnapshot;
import com.instabug.library.util.threading.OrderedExecutorService;
import com.instabug.library.util.threading.PoolProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkDiagnosticsManagerTest {
    @Test
    public void failuresAndSuccessesAreCountedAndSavedAtTheThreshold() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        OrderedExecutorService executor = PoolProvider.getInstance().getOrderedExecutor();
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        NetworkDiagnosticsConfigProvider config = new NetworkDiagnosticsConfigProvider() {
            public boolean getNetworkDiagnosticsEnabled() {
                return true;
            }

            public void setNetworkDiagnosticsEnabled(boolean enabled) {
            }
        };
        NetworkDiagnosticsManager manager = new NetworkDiagnosticsManager(executor, config,
                new SharedPrefsNetworkDiagnosticsStore(() -> context), scheduler, Runnable::run);

        manager.loadCache();
        manager.onRequestFailed();
        manager.onRequestFailed();
        manager.onRequestFailed();
        manager.onRequestSucceeded();
        manager.onRequestSucceeded();
        executor.submit("NetworkDiagnostics", () -> null).get();
        scheduler.shutdownNow();

        NetworkDiagnosticsSnapshot saved = new SharedPrefsNetworkDiagnosticsStore(() -> context).load().getFirst();
        assertEquals(3, saved.getFailedRequests());
        assertEquals(2, saved.getSucceededRequests());
    }
}
