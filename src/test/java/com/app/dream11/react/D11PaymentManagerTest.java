package com.app.dream11.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alralin.commons.upi.UPI;
import com.alralin.netbanking.NetBankingWebViewActivity;
import com.alralin.ui.paylater.PayLaterActivity;
import com.alralin.upi.UpiActivity;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.RecordingPromise;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payments bridge from the host's app package, called as JavaScript calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class D11PaymentManagerTest {
    @Test
    public void netBankingPayStartsTheBankPage() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11PaymentManagerModule payments = HomeWindowModulesTest.module("D11PaymentManager", home);
        payments.performAction("NET_BANKING", "PAY",
                JavaOnlyMap.of("base64", "e30=", "checksum", "sum", "bankCode", "HDFC"), new RecordingPromise());

        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(NetBankingWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("HDFC", started.getStringExtra("bank_code"));
    }

    @Test
    public void upiSdkPayStartsTheGooglePayOption() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11PaymentManagerModule payments = HomeWindowModulesTest.module("D11PaymentManager", home);
        payments.performAction("UPI", "PAY", JavaOnlyMap.of("base64", "e30=", "checksum", "sum",
                "appName", "GOOGLEPAY", "packageName", "", "isSdkFlow", true), new RecordingPromise());

        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UpiActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(UPI.GPAY, started.intent.getSerializableExtra("upi_type"));
        assertEquals(989, started.requestCode);
    }

    /** Linking pay later starts its screen for the bridge's request code; the screen's result comes back to the home and settles JavaScript's promise. */
    @Test
    public void payLaterLinkStartsItsScreenAndItsResultSettlesThePromise() throws Exception {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11PaymentManagerModule payments = HomeWindowModulesTest.module("D11PaymentManager", home);
        RecordingPromise promise = new RecordingPromise();
        payments.performAction("PAY_LATER", "LINK", JavaOnlyMap.of("base64", "e30=", "checksum", "sum", "payLaterOption", "LAZY_PAY"), promise);

        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(home).getNextStartedActivityForResult();
            if (started == null) Thread.sleep(20);
        }
        assertEquals(PayLaterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(506, started.requestCode);
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(promise.settled);
    }
}
