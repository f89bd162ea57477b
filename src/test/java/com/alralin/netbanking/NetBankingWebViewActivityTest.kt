package com.alralin.netbanking

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.stubs.PaymentGatewayStub
import com.alralin.stubs.PaymentsGraphQl
import com.app.dream11.stubs.GraphQlStubServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.URL

/**
 * Net banking: the order for the bank is created on the GraphQL stand-in, the bank page comes from
 * the gateway stand-in, the server's OTP settings find the page's OTP field and start reading the
 * OTP SMS (the SMS permission is asked), and the page's result (unpaid) goes back to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetBankingWebViewActivityTest {
    private lateinit var server: GraphQlStubServer
    private lateinit var gateway: PaymentGatewayStub
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @Before
    fun setUp() {
        server = PaymentsGraphQl.start()
        gateway = PaymentGatewayStub.start()
    }

    @After
    fun tearDown() {
        gateway.stop()
        System.clearProperty("graphql.url")
    }

    private fun idleUntil(done: () -> Boolean) = assertTrue(app.idleUntil(done))

    @Test
    fun bankPageFindsTheOtpFieldAsksForSmsAndReturnsItsUnpaidResult() {
        val page = gateway.address() + "/netbanking/bank"
        server.answer("getNetBankingConfig", """{"data":{"netBankingConfig":{"__typename":"NetBankingConfig","loginAssist":false,
            "autoReadOTP":true,"autoSubmitOTP":false,"otpSubmitTimeInSeconds":5,"netBankingPaymentPages":[{"__typename":"NetBankingPaymentPage",
            "bankName":"Bank","otpUrlRegex":"/netbanking/","otpInputField":"document.getElementById('otp')","otpSubmitButton":"document.getElementById('submit')","otpResendLink":null,
            "otpSenderRegex":"BANK","messageBodyRegex":"OTP","otpRegex":"\\d{6}","showResendButton":false,"timer":30,"disableURLScan":false,
            "resendLimit":3,"loginButton":null,"customerIdInputField":null,"passwordInputField":null,"loginPageUrlRegex":null,
            "checkpointPageUrlRegex":null}]}}}""")
        server.answer("CreateNetbankingOrder", """{"data":{"createNetbankingOrder":{"__typename":"NetbankingOrder","url":"$page"}}}""")
        val intent = NetBankingWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), request, "sum", "BANK1")
        val activity = Robolectric.buildActivity(NetBankingWebViewActivity::class.java, intent).setup().get()

        val web = shadowOf(activity.getWebView())
        idleUntil { web.lastLoadedUrl == page }
        assertTrue(server.lastRequest("CreateNetbankingOrder").contains("\"token\":\"BANK1\""))
        // The OTP capture's start goes out as the card SDK's OTP event (o.CardAnalytics).
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").any { it.msg.startsWith("OtpCaptureStart ") })

        // Robolectric's WebView loads nothing: play the page's end of load, and its answer to the OTP field check.
        idleUntil {
            web.webViewClient.onPageFinished(activity.getWebView(), page)
            web.lastEvaluatedJavascript?.contains("elementsExist") == true
        }
        // The server's field settings are the page's own expressions, run as given.
        assertTrue(web.lastEvaluatedJavascript!!.contains("var inputText = document.getElementById('otp');"))
        val bridge = web.getJavascriptInterface("JSInterface")
        bridge.javaClass.getMethod("elementsExist", String::class.java, String::class.java, String::class.java)
            .invoke(bridge, "true", "true", "true")
        // The OTP field is there: reading the OTP SMS starts by asking for the SMS permissions (o.SmsPermissionRequester).
        assertEquals(listOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())

        val json = URL(page).readText().substringAfter("var RESULT = ").substringBefore(";\n")
        bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, json)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
        assertEquals(2, result.getJSONObject("data").getInt("status"))
    }

    @Test
    fun loginAssistReportsTheBankLoginPageCheck() {
        val page = gateway.address() + "/netbanking/bank"
        server.answer("getNetBankingConfig", """{"data":{"netBankingConfig":{"__typename":"NetBankingConfig","loginAssist":true,
            "autoReadOTP":false,"autoSubmitOTP":false,"otpSubmitTimeInSeconds":5,"netBankingPaymentPages":[{"__typename":"NetBankingPaymentPage",
            "bankName":"Bank","otpUrlRegex":null,"otpInputField":null,"otpSubmitButton":null,"otpResendLink":null,
            "otpSenderRegex":null,"messageBodyRegex":null,"otpRegex":null,"showResendButton":false,"timer":30,"disableURLScan":false,
            "resendLimit":3,"loginButton":"#login","customerIdInputField":"#user","passwordInputField":"#pass",
            "loginPageUrlRegex":"/netbanking/","checkpointPageUrlRegex":null}]}}}""")
        server.answer("CreateNetbankingOrder", """{"data":{"createNetbankingOrder":{"__typename":"NetbankingOrder","url":"$page"}}}""")
        val intent = NetBankingWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), request, "sum", "BANK1")
        val activity = Robolectric.buildActivity(NetBankingWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.getWebView())
        idleUntil { web.lastLoadedUrl == page }
        idleUntil {
            web.webViewClient.onPageFinished(activity.getWebView(), page)
            web.lastEvaluatedJavascript?.contains("loginElementsExist") == true
        }
        val bridge = web.getJavascriptInterface("JSInterface")
        bridge.javaClass.getMethod("loginElementsExist", String::class.java, String::class.java, String::class.java)
            .invoke(bridge, "true", "true", "true")
        shadowOf(Looper.getMainLooper()).idle()

        val event = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }.single { it.startsWith("NetBankingAssistConfigCheck ") }
        assertTrue(event.contains("isConfigMatch=true") && event.contains("bankCode=BANK1"))

        // The remember box's change is tracked as the user's answer to the assist.
        val remember = activity.customerIdBinding().rememberCheckBox
        remember.performClick()
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").any {
            it.msg.startsWith("UserNameAssistInteracted ") && it.msg.contains("consentGranted=${remember.isChecked}")
        })

        // The assist's next button moves to the page's password field; its login button clicks the page's
        // login button only once both fields hold text.
        activity.customerIdBinding().nextButton.performClick()
        assertTrue(web.lastEvaluatedJavascript!!.contains("\"#pass\");if(e){e.focus();}"))
        activity.passwordBinding().loginButton.performClick()
        assertTrue(web.lastEvaluatedJavascript!!.contains("#pass"))
        bridge.javaClass.getMethod("onInputFieldTextChanged", String::class.java, String::class.java).invoke(bridge, "u", "CUSTOMER_ID_INPUT")
        bridge.javaClass.getMethod("onInputFieldTextChanged", String::class.java, String::class.java).invoke(bridge, "p", "PASSWORD_INPUT")
        activity.passwordBinding().loginButton.performClick()
        assertTrue(web.lastEvaluatedJavascript!!.contains("\"#login\");if(e){e.click();}"))
    }

    @Test
    fun onlyThePaymentPagesSiteEndsThePayment() {
        val page = gateway.address() + "/netbanking/bank"
        server.answer("CreateNetbankingOrder", """{"data":{"createNetbankingOrder":{"__typename":"NetbankingOrder","url":"$page"}}}""")
        val intent = NetBankingWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), request, "sum", "BANK1")
        val activity = Robolectric.buildActivity(NetBankingWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.getWebView())
        idleUntil { web.lastLoadedUrl == page }
        val bridge = web.getJavascriptInterface("JSInterface")

        // The web view has moved on to a page of another site: its call is not the payment's result.
        web.pushEntryToHistory("https://bank.example/netbanking/done")
        bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        // Back on the payment page's site, the same call ends the screen with its result.
        web.pushEntryToHistory(gateway.address() + "/netbanking/result")
        bridge.javaClass.getMethod("onPaymentComplete", String::class.java).invoke(bridge, PaymentGatewayStub.UNPAID_RESULT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun withoutABankCodeTheScreenCloses() {
        val intent = NetBankingWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), request, "sum", "")
        val activity = Robolectric.buildActivity(NetBankingWebViewActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity.getWebView()).lastLoadedUrl)
    }
}
