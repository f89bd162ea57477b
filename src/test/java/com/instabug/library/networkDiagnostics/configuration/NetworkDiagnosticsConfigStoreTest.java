package com.instabug.library.networkDiagnostics.configuration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.library.Instabug;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkDiagnosticsConfigStoreTest {
    @Test
    public void theDiagnosticsSwitchIsOnUntilTurnedOffAndStaysOffInTheCorePreferences() {
        Application app = RuntimeEnvironment.getApplication();
        InstabugApplicationProvider.init(app);

        assertTrue(new NetworkDiagnosticsConfigStore().getNetworkDiagnosticsEnabled());
        new NetworkDiagnosticsConfigStore().setNetworkDiagnosticsEnabled(false);

        assertFalse(new NetworkDiagnosticsConfigStore().getNetworkDiagnosticsEnabled());
        // the file of the context the SDK holds (an earlier test's application once the SDK has started)
        assertFalse(Instabug.getApplicationContext().getSharedPreferences("instabug", 0)
                .getBoolean("network_diagnostics_callback", true));
    }
}
