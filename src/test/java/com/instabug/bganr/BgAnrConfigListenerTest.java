package com.instabug.bganr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.instabug.anr.di.AnrServiceLocator;
import com.instabug.crash.di.CrashesServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BgAnrConfigListenerTest {

    @Test
    public void featuresResponseSetsTheBackgroundAnrSwitch() {
        BgAnrFeature feature = new BgAnrFeature(CrashesServiceLocator.getCrashConfigurationProvider(),
                AnrServiceLocator.getAnrConfigurationProvider());
        BgAnrConfigListener listener = new BgAnrConfigListener(feature);

        listener.handleConfiguration("{\"crashes\":{\"bg_anr\":false}}");
        assertFalse(feature.isFeatureAvailable());
        listener.handleConfiguration("{\"crashes\":{}}");
        assertFalse(feature.isFeatureAvailable());
        listener.handleConfiguration("{\"crashes\":{\"bg_anr\":true}}");
        assertTrue(feature.isFeatureAvailable());
    }
}
