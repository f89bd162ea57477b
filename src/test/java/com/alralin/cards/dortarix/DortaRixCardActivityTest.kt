package com.alralin.cards.dortarix

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.nonui.AlraLin
import com.alralin.stubs.PaymentsGraphQl
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pay with a new card through the payment vendor's SDK: the payments server (the GraphQL
 * stand-in) gives the SDK's initiate payload, the SDK (a stand-in that is never initiated) fails,
 * and the screen returns RESULT_CANCELED with the FE005 error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DortaRixCardActivityTest {
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":10.0,"customer":{"id":"c-1"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    @Test
    fun newCardPaymentEndsWithTheSdkError() {
        AlraLin.init(RuntimeEnvironment.getApplication())
        PaymentsGraphQl.start().answer("GetDortarixForCardsInitiatePayload", """{"data":{"dortarixForCardsAction":{
            "__typename":"DortarixForCardsAction","requestId":"r-1","service":"in.dortarix.cards",
            "payload":{"__typename":"DortarixForCardsInitiatePayload","action":"initiate","merchantId":"m",
            "clientId":"c","environment":"sandbox"}}}}""")
        val intent = DortaRixCardActivity.createNewCardIntent(RuntimeEnvironment.getApplication(), request, "sum",
            CardDetails("4111111111111111", "123", 12, 2030, "A B", ""), ConsentType.NONE)
        val activity = Robolectric.buildActivity(DortaRixCardActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val result = JSONObject(shadowOf(activity).resultIntent.getStringExtra("result")!!)
        assertEquals("FE005", result.getJSONObject("error").getString("code"))
    }
}
