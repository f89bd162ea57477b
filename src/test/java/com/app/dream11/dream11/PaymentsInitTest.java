package com.app.dream11.dream11;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.app.dream11.host.ShadowSoLoader;

import payment.AppContextProvider;

import static org.junit.Assert.assertSame;

/** The app's start initialises the payments SDK (AlraLinFacade.init): the SDK holds the application. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class PaymentsInitTest {
    @Test
    public void appStartHandsTheApplicationToThePaymentsSdk() {
        Application application = StartSupport.application();
        assertSame(application, AppContextProvider.INSTANCE.get());
    }
}
