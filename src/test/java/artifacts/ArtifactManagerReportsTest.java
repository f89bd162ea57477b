package artifacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.app.dream11.host.ShadowSoLoader;

import common.AnalyticsDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** In the app, the artifact manager reports what is installed when it starts (MlEdgeUtils: o.CurrentSharedPrefEvent). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class ArtifactManagerReportsTest {
    @Test
    public void theManagerReportsTheInstalledArtifactsAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ArtifactsPrefs", 0).edit().putString("installed_artifacts_so", "[]").commit();
        AnalyticsDispatcher.getDefault().drain();

        new ArtifactManager(app, (request, listener) -> { }, "http://127.0.0.1:1");

        AnalyticsDispatcher.Dispatched sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(20);
            for (AnalyticsDispatcher.Dispatched event : AnalyticsDispatcher.getDefault().getQueued()) {
                if (event.name.equals("SoCurrentSharedPref")) sent = event;
            }
        }
        assertNotNull(sent);
        assertEquals("[]", sent.properties.get("currentSharedPrefValues"));
    }
}
