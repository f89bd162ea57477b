package com.app.dream11.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alralin.cards.CardWebViewActivity;
import com.alralin.commons.upi.UPI;
import com.alralin.stubs.PaymentsGraphQl;
import com.alralin.netbanking.NetBankingWebViewActivity;
import com.alralin.ui.paylater.PayLaterActivity;
import com.alralin.upi.UpiActivity;
import com.app.dream11.dream11.ReactHomeActivity;
import com.app.dream11.host.RecordingPromise;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.host.ShadowSoLoader;
import com.app.dream11.stubs.GraphQlStubServer;
import com.facebook.react.bridge.JavaOnlyMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static app.MainLooperWaitsKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payments bridge from the host's app package, called as JavaScript calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ShadowSoLoader.class, ShadowReactBridge.class},
        instrumentedPackages = {"com.facebook.soloader", "com.facebook.react.bridge"})
public class D11PaymentManagerTest {
    private static final String CARD_REQUEST = android.util.Base64.encodeToString(
            "{\"merchantKey\":\"m\",\"accountKey\":\"a\",\"orderNumber\":\"o-4\",\"amount\":10.0,\"customer\":{\"id\":\"c-1\"}}".getBytes(),
            android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);

    @After
    public void tearDown() {
        System.clearProperty("graphql.url");
    }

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

    /** Paying with a saved card from JavaScript sends the card's token and CVV to the payments server and opens the bank page it answers. */
    @Test
    public void savedCardPayOpensTheBankPageTheServerAnswers() {
        GraphQlStubServer server = PaymentsGraphQl.INSTANCE.start();
        server.answer("PayWithCardMutation", "{\"data\":{\"payWithCardToken\":{\"__typename\":\"PayWithCardToken\","
                + "\"url\":\"https://bank.example/acs\",\"message\":\"ok\",\"DPOrderNumber\":\"d-4\",\"amount\":10.0}}}");
        CardWebViewActivity web = payWithSavedCard(new RecordingPromise()).web;

        assertTrue(idleUntil(() -> "https://bank.example/acs".equals(shadowOf(web.getWebView()).getLastLoadedUrl())));
        String sent = server.lastRequest("PayWithCardMutation");
        assertTrue(sent.contains("\"cardToken\":\"tok-9\"") && sent.contains("\"cvv\":\"123\""));
    }

    /** A payment the server refuses closes the bank screen, cancelled with the SDK's unknown error (FE006), and settles JavaScript's promise. */
    @Test
    public void savedCardPayTheServerRefusesEndsWithTheSdksError() throws Exception {
        PaymentsGraphQl.INSTANCE.start().fail("PayWithCardMutation", 500);
        RecordingPromise promise = new RecordingPromise();
        CardPay pay = payWithSavedCard(promise);

        assertTrue(idleUntil(() -> pay.web.isFinishing()));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay.web).getResultCode());
        JSONObject result = new JSONObject(shadowOf(pay.web).getResultIntent().getStringExtra("result"));
        assertEquals("FE006", result.getJSONObject("error").getString("code"));
        shadowOf(pay.home).receiveResult(pay.started.intent, shadowOf(pay.web).getResultCode(), shadowOf(pay.web).getResultIntent());
        assertTrue(promise.settled);
    }

    /** Auto-debiting Paytm with enough balance asks the payments server to debit it; its unpaid answer settles the promise, no screen opened. */
    @Test
    public void walletAutoDebitRunsToTheServersUnpaidAnswer() {
        GraphQlStubServer server = PaymentsGraphQl.INSTANCE.start().answer("WalletAutoDebitMutation", "{\"data\":{\"walletAutoDebit\":{"
                + "\"__typename\":\"WalletAutoDebitResponse\",\"status\":\"FAILED\",\"message\":\"not paid\",\"redirect\":\"\",\"txnRefNo\":\"t-1\","
                + "\"chargeUrl\":null,\"paymentResult\":{\"__typename\":\"PaymentResult\",\"status\":0,\"statusName\":\"FAILED\",\"orderId\":\"o-4\","
                + "\"amount\":10.0,\"transactionId\":\"t-1\",\"subStatus\":null,\"subStatusName\":null,\"paymentMode\":\"WALLET\",\"currency\":\"INR\"}}}}");
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11PaymentManagerModule payments = HomeWindowModulesTest.module("D11PaymentManager", home);
        RecordingPromise promise = new RecordingPromise();
        payments.performAction("WALLET", "PAY", JavaOnlyMap.of("base64", CARD_REQUEST, "checksum", "sum",
                "wallet", "PAYTM", "walletBalance", 20.0), promise);

        assertTrue(idleUntil(() -> promise.settled));
        assertTrue(server.lastRequest("WalletAutoDebitMutation").contains("PAYTM"));
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    /** Paying with a wallet the SDK does not know settles the promise with an error, no screen opened. */
    @Test
    public void walletPayWithAnUnknownWalletSettlesWithAnError() {
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11PaymentManagerModule payments = HomeWindowModulesTest.module("D11PaymentManager", home);
        RecordingPromise promise = new RecordingPromise();
        payments.performAction("WALLET", "PAY", JavaOnlyMap.of("base64", CARD_REQUEST, "checksum", "sum",
                "wallet", "FREECHARGE", "walletBalance", 20.0), promise);

        assertTrue(promise.settled);
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    /** Paytm's UPI SDK pay charges the wallet: a wallet order the payments server refuses comes back as its error and settles the promise. */
    @Test
    public void paytmUpiPayWithTheWalletOrderRefusedSettlesWithTheError() throws Exception {
        PaymentsGraphQl.INSTANCE.start().fail("WalletCreateOrder", 500);
        ReactHomeActivity home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11PaymentManagerModule payments = HomeWindowModulesTest.module("D11PaymentManager", home);
        RecordingPromise promise = new RecordingPromise();
        payments.performAction("UPI", "PAY", JavaOnlyMap.of("base64", CARD_REQUEST, "checksum", "sum",
                "appName", "PAYTM", "packageName", "", "isSdkFlow", true), promise);

        ShadowActivity.IntentForResult[] started = {null};
        assertTrue(idleUntil(() -> started[0] != null || (started[0] = shadowOf(home).getNextStartedActivityForResult()) != null));
        assertEquals(900, started[0].requestCode);
        UpiActivity screen = Robolectric.buildActivity(UpiActivity.class, started[0].intent).setup().get();
        JSONObject result = new JSONObject(shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertEquals("FE006", result.getJSONObject("error").getString("code"));
        shadowOf(home).receiveResult(started[0].intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(promise.settled);
    }

    private static final class CardPay {
        ReactHomeActivity home;
        ShadowActivity.IntentForResult started;
        CardWebViewActivity web;
    }

    private static CardPay payWithSavedCard(RecordingPromise promise) {
        CardPay pay = new CardPay();
        pay.home = Robolectric.buildActivity(ReactHomeActivity.class).setup().get();
        D11PaymentManagerModule payments = HomeWindowModulesTest.module("D11PaymentManager", pay.home);
        payments.performAction("CARD", "PAY", JavaOnlyMap.of("base64", CARD_REQUEST, "checksum", "sum",
                "cardToken", "tok-9", "cvv", "123", "consentType", "NONE"), promise);
        assertTrue(idleUntil(() -> pay.started != null || (pay.started = shadowOf(pay.home).getNextStartedActivityForResult()) != null));
        assertEquals(909, pay.started.requestCode);
        pay.web = Robolectric.buildActivity(CardWebViewActivity.class, pay.started.intent).setup().get();
        return pay;
    }
}
