package com.app.dream11.react;

import android.content.Intent;

import com.alralin.commons.upi.UPI;
import com.alralin.netbanking.NetBankingWebViewActivity;
import com.alralin.upi.UpiActivity;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.RecordingPromise;
import com.app.dream11.host.ShadowSoLoader;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The payments bridge from the host's app package, called as JavaScript calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ShadowSoLoader.class, instrumentedPackages = "com.facebook.soloader")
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
}
