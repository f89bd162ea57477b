package com.instabug.crash.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent;
import com.instabug.crash.CrashReporting;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.LocalSdk;
import com.instabug.stubs.LocalInstabugReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashIncidentTypeTest {
    @Test
    public void theCrashCalibrationEventFollowsTheCrashReportingState() throws Exception {
        LocalInstabugReceiver receiver = LocalSdk.start(RuntimeEnvironment.getApplication());
        try {
            // The event the SDK's ReportCreationHelper reports when it captures a crash.
            CalibrationDiagnosticEvent event = new CalibrationDiagnosticEvent(new CrashIncidentType(), "captured");
            assertEquals("crash_sdk_captured", event.getKey());
            // setState runs its work on the SDK's API executor only once the SDK is built and enabled
            // (it starts in the background); until then an ENABLED is dropped.
            assertTrue(LocalSdk.waitFor(() -> Instabug.isBuilt() && Instabug.isEnabled()));
            CrashReporting.setState(Feature.State.DISABLED);
            assertTrue(LocalSdk.waitFor(() -> !event.getReportingPredicate().invoke()));
            CrashReporting.setState(Feature.State.ENABLED);
            assertTrue(LocalSdk.waitFor(() -> event.getReportingPredicate().invoke()));
        } finally {
            CrashReporting.setState(Feature.State.ENABLED);
            receiver.stop();
        }
    }
}
