package com.alralin.wallets.alralin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alralin.stubs.PaymentGatewayStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Charging the wallet: the charge page comes from the gateway stand-in, which leaves the payment
 * unpaid; the page's onPaymentComplete call ends the screen with RESULT_OK and that result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlraLinWebViewActivityTest {
    private PaymentGatewayStub gateway;

    @Before
    public void startGateway() throws Exception {
        gateway = PaymentGatewayStub.start();
    }

    @After
    public void stopGateway() {
        gateway.stop();
    }

    @Test
    public void chargePageReturnsTheUnpaidResult() throws Exception {
        String chargeUrl = gateway.address() + "/charge";
        Intent intent = AlraLinWebViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), chargeUrl);
        AlraLinWebViewActivity activity = Robolectric.buildActivity(AlraLinWebViewActivity.class, intent).setup().get();
        assertEquals(chargeUrl, Shadows.shadowOf(activity.getWebView()).getLastLoadedUrl());

        // Robolectric's WebView runs no script: play the page's part with the result it carries.
        String page;
        try (InputStream in = new URL(chargeUrl).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String json = page.substring(page.indexOf("var RESULT = ") + "var RESULT = ".length(), page.indexOf(";\n", page.indexOf("var RESULT = ")));
        Object bridge = Shadows.shadowOf(activity.getWebView()).getJavascriptInterface("JSInterface");
        bridge.getClass().getMethod("onPaymentComplete", String.class).invoke(bridge, json);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        JSONObject result = new JSONObject(Shadows.shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals(2, result.getJSONObject("data").getInt("status"));
        assertEquals("stub-order", result.getJSONObject("data").getString("orderId"));
    }

    @Test
    public void onlyTheChargePagesSiteEndsThePayment() throws Exception {
        String chargeUrl = gateway.address() + "/charge";
        Intent intent = AlraLinWebViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), chargeUrl);
        AlraLinWebViewActivity activity = Robolectric.buildActivity(AlraLinWebViewActivity.class, intent).setup().get();
        ShadowWebView web = Shadows.shadowOf(activity.getWebView());
        Object bridge = web.getJavascriptInterface("JSInterface");

        // The web view has moved on to a page of another site: its call is not the payment's result.
        web.pushEntryToHistory("https://wallet.example/charge/done");
        bridge.getClass().getMethod("onPaymentComplete", String.class).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // Back on the charge page's site, the same call ends the screen with its result.
        web.pushEntryToHistory(gateway.address() + "/charge/result");
        bridge.getClass().getMethod("onPaymentComplete", String.class).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
