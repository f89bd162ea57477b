package com.instabug.bganr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BgAnrConfigListenerTest {

    @Test
    public void featuresResponseSetsTheBackgroundAnrSwitch() {
        IBackgroundAnrConfigurationsProvider sdkProvider = BackgroundAnrLocator.INSTANCE.getConfigurationsProvider();
        BgAnrConfigListener listener = new BgAnrConfigListener(sdkProvider::setAvailable);

        listener.handleConfiguration("{\"crashes\":{\"bg_anr\":false}}");
        assertFalse(sdkProvider.isAvailable());
        listener.handleConfiguration("{\"crashes\":{}}");
        assertFalse(sdkProvider.isAvailable());
        listener.handleConfiguration("{\"crashes\":{\"bg_anr\":true}}");
        assertTrue(sdkProvider.isAvailable());
    }
}
