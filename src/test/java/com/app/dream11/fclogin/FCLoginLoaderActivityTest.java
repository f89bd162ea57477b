package com.app.dream11.fclogin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.dream11.core.event.EventType;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.model.FeatureUpdate;

import common.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The FC login loader waits for the login to complete, then marks the deep link cleared and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class FCLoginLoaderActivityTest {
    @Test
    public void closesWhenLoginCompletes() {
        FCLoginLoaderActivity activity = Robolectric.buildActivity(FCLoginLoaderActivity.class).setup().get();

        ServiceLocator.getInstance().services().featureUpdates().postFeatureUpdate(new FeatureUpdate(EventType.FC_LOGIN_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(ServiceFactory.getInstance().getDevice().getDatabase().getStorage().getBoolean("clearDeeplink", false));
    }
}
