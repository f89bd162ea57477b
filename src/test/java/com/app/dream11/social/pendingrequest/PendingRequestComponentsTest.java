package com.app.dream11.social.pendingrequest;

import static org.junit.Assert.assertEquals;

import com.app.dream11.host.ShadowSoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The pending-request bar and icon, created as a screen creates them: each hosts its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class PendingRequestComponentsTest {
    @Test
    public void barAndIconAreCreatedWithTheirLayouts() {
        assertEquals(1, new PendingRequestBarComponent(RuntimeEnvironment.getApplication()).getChildCount());
        assertEquals(1, new PendingRequestIconComponent(RuntimeEnvironment.getApplication()).getChildCount());
    }
}
