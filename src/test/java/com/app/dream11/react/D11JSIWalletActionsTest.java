package com.app.dream11.react;

import com.alralin.nonui.AlraLin;
import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.JavaOnlyMap;

import common.AnalyticsDispatcher;
import common.DeviceModuleFactory;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import o.AppContextHolder;
import shared.ReactActivityBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** D11JSIModule's wallet actions, run with the module the host's app package gives. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
public class D11JSIWalletActionsTest {
    @Test
    public void withdrawalIsTrackedAndAwaitsItsResult() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).create().start().get();
            D11ReactJSIModuleImpl jsi = HomeWindowModulesTest.module("D11JSIModule", home);
            AnalyticsDispatcher dispatcher = ServiceFactory.getInstance().getCoreServices().getAnalyticsDispatcher();
            dispatcher.drain();
            new CreateWalletAccountAction(JavaOnlyMap.of("checkSum", "c1", "base64", "b1", "firstName", "A",
                    "lastName", "B", "dob", "2000-01-01", "pan", "P1", "isJITEnabled", false), jsi).invoke();
            List<AnalyticsDispatcher.Dispatched> sent = dispatcher.drain();
            assertEquals("PaymentFlow", sent.get(0).name);
            assertEquals("DP_Withdrawal", sent.get(0).properties.get("walletName"));
            // The payment screen's result goes to the wallet's result handler.
            assertTrue(ReactActivityBridge.getActivityResultListener() instanceof WalletAccountResultHandler);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void paymentsSdkStartsWhileDepositsAreOn() {
        DeviceModuleFactory.create(RuntimeEnvironment.getApplication()).getStorage().getPreferences()
                .putBoolean("isDepositEnabled", true);
        AlraLin.wipe(RuntimeEnvironment.getApplication());
        assertNull(AppContextHolder.INSTANCE.currentApplication());
        new InitAlraLinAction(JSIModulesTest.module("D11JSIModule")).invoke();
        assertEquals(RuntimeEnvironment.getApplication(), AppContextHolder.INSTANCE.currentApplication());
    }
}
