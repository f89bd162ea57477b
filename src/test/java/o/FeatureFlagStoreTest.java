package o;

import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The dashboard's saved flag beats the cached value on the real DreamApplication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class FeatureFlagStoreTest {
    @Test
    public void savedOverrideBeatsCachedFlag() {
        LogSettings.isPtFileLogsEnable = Boolean.TRUE;
        FeatureFlagStore.setFlagValue("new_home", false);
        FeatureFlagStore.saveFlag("new_home", true);

        assertEquals(Boolean.TRUE, FeatureFlagStore.getFlagValue("new_home"));
    }
}
