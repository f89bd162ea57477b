package com.alralin.nonui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.alralin.commons.wallets.Wallet;
import com.alralin.stubs.PaymentGatewayStub;
import com.alralin.stubs.PaymentsGraphQl;
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity;
import com.app.dream11.stubs.GraphQlStubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Charge a wallet: AlraLin.getWallet().pay creates the order on the GraphQL stand-in, opens the
 * wallet's charge page from the gateway stand-in, and the page's unpaid result goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WalletOpsTest {
    private final String request = Base64.encodeToString(("{\"merchantKey\":\"m\",\"accountKey\":\"a\",\"orderNumber\":\"o-1\","
            + "\"amount\":10.0,\"customer\":{\"id\":\"c-1\"}}").getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);

    @After
    public void tearDown() {
        System.clearProperty("graphql.url");
    }

    @Test
    public void payOpensTheChargePageAndReturnsItsUnpaidResult() throws Exception {
        GraphQlStubServer server = PaymentsGraphQl.INSTANCE.start();
        PaymentGatewayStub gateway = PaymentGatewayStub.start();
        try {
            String chargeUrl = gateway.address() + "/wallet/charge";
            server.answer("WalletCreateOrder", "{\"data\":{\"walletCreateOrder\":{\"__typename\":\"WalletCreateOrder\","
                    + "\"status\":\"PENDING\",\"message\":\"ok\",\"redirect\":\"true\",\"txnRefNo\":\"t-1\","
                    + "\"chargeUrl\":\"" + chargeUrl + "\",\"paymentResult\":null}}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

            AlraLin.getWallet().pay(caller, 7, request, "sum", Wallet.MOBIKWIK, null);
            ShadowActivity.IntentForResult started = null;
            long end = System.currentTimeMillis() + 10_000;
            while (started == null && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
                Thread.sleep(20);
            }
            assertNotNull(started);
            assertEquals(7, started.requestCode);
            assertTrue(server.lastRequest("WalletCreateOrder").contains("\"walletName\":\"MOBIKWIK\""));

            MobikwikWebViewActivity page = Robolectric.buildActivity(MobikwikWebViewActivity.class, started.intent).setup().get();
            ShadowWebView web = Shadows.shadowOf(page.getWebView());
            assertEquals(chargeUrl, web.getLastLoadedUrl());
            // Robolectric's WebView runs no script: play the page's call with the result it carries.
            String html;
            try (InputStream in = new URL(chargeUrl).openStream()) {
                html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int at = html.indexOf("var RESULT = ") + "var RESULT = ".length();
            Object bridge = web.getJavascriptInterface("JSInterface");
            bridge.getClass().getMethod("onPaymentComplete", String.class).invoke(bridge, html.substring(at, html.indexOf(";\n", at)));
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
            JSONObject result = new JSONObject(Shadows.shadowOf(page).getResultIntent().getStringExtra("result"));
            assertEquals(2, result.getJSONObject("data").getInt("status"));
        } finally {
            gateway.stop();
        }
    }

    @Test
    public void onlyTheChargePagesSiteEndsThePayment() throws Exception {
        String chargeUrl = "https://pay.example/wallet/charge";
        MobikwikWebViewActivity page = Robolectric.buildActivity(MobikwikWebViewActivity.class,
                MobikwikWebViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), chargeUrl)).setup().get();
        ShadowWebView web = Shadows.shadowOf(page.getWebView());
        Object bridge = web.getJavascriptInterface("JSInterface");

        // The web view has moved on to a page of another site: its call is not the payment's result.
        web.pushEntryToHistory("https://wallet.example/charge/done");
        bridge.getClass().getMethod("onPaymentComplete", String.class).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());

        // Back on the charge page's site, the same call ends the screen with its result.
        web.pushEntryToHistory("https://pay.example/wallet/result");
        bridge.getClass().getMethod("onPaymentComplete", String.class).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
    }

    /** A resend goes to the wallet's session as one (o.WalletRouter passes the flag on): its event says so. */
    @Test
    public void aResentOtpIsReportedAsAResend() {
        PaymentsGraphQl.INSTANCE.start();
        AlraLin.getWallet().sendOtp("9999988888", request, "sum", Wallet.PAYTM, response -> { }, true);

        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").stream()
                .anyMatch(log -> log.msg.startsWith("WalletNumberSubmitted ") && log.msg.contains("isResend=true")));
    }
}
