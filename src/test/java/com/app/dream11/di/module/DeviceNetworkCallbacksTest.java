package com.app.dream11.di.module;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.host.ShadowSoLoader;

import common.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * In the started app, the network callbacks' token cool-off is the remote value the features read
 * (BaseFeature.getTokenReqCoolOffPeriodInMillis: "token_req_cool_off_in_millis").
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class DeviceNetworkCallbacksTest {
    @Test
    public void tokenCoolOffIsTheRemoteValueTheFeaturesRead() {
        DreamApplication app = (DreamApplication) RuntimeEnvironment.getApplication();
        app.getAppDataProvider().getDevice().getStorage().getPreferences().putLong("token_req_cool_off_in_millis", 45_000L);

        DeviceNetworkCallbacks callbacks = new DeviceNetworkCallbacks(new Device(app),
                new NetworkModule(app, app.getAppDataProvider().getEventData()));

        assertEquals(45_000L, (long) ServiceFactory.getInstance().getProvider().getRemoteConfig().getLong("token_req_cool_off_in_millis"));
        assertEquals(45_000L, callbacks.getTokenCoolOffPeriod());
    }
}
