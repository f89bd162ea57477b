package com.alralin.nonui

import android.app.Application
import android.os.Looper
import android.util.Base64
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult
import com.app.dream11.stubs.GraphQlStubServer
import com.alralin.stubs.PaymentsGraphQl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Pay later through AlraLin: the OTP is sent (initiate), then the payment with the OTP comes back unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayLaterOpsTest {
    private lateinit var server: GraphQlStubServer
    private val request = Base64.encodeToString(
        """{"merchantKey":"m","accountKey":"a","orderNumber":"o-1","amount":99.5,"customer":{"id":"c-1","phone":"9999"}}""".toByteArray(),
        Base64.URL_SAFE or Base64.NO_WRAP)

    @Before
    fun setUp() {
        server = PaymentsGraphQl.start()
    }

    @After
    fun tearDown() {
        System.clearProperty("graphql.url")
    }

    private fun <T> await(events: List<Response<T>>): Response<T> {
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return events.last()
    }

    private fun <T> collect(events: MutableList<Response<T>>) = object : ResponseListener<T> {
        override fun onEvent(response: Response<T>) {
            events.add(response)
        }
    }

    @Test
    fun otpIsSentThenThePaymentComesBackUnpaid() {
        server.answer("bnplInitiatePayment", """{"data":{"bnplInitiatePayment":{"__typename":"BnplInitiatePayment","dueDate":"2027-01-15","txnRefNo":"t-1"}}}""")
        server.answer("bnplPayWithOtp", """{"data":{"bnplPayWithOtp":{"__typename":"BnplPayWithOtp","paymentResult":
            {"__typename":"PaymentResult","status":2,"statusName":"FAILED","orderId":"o-1","amount":99.5,"transactionId":"t-1",
             "subStatus":null,"subStatusName":"UNPAID","paymentMode":"BNPL","currency":"INR"}}}}""")
        AlraLin.init(org.robolectric.RuntimeEnvironment.getApplication())

        val initiated = mutableListOf<Response<PayLaterInitiatePaymentResult>>()
        AlraLin.getPayLater().initiatePayment(request, "sum", null, collect(initiated))
        val txn = (await(initiated) as Response.Complete).data
        assertEquals("t-1", txn.transactionRefNo)

        val paid = mutableListOf<Response<PaymentResult>>()
        AlraLin.getPayLater().payWithOtp(txn.transactionRefNo, "123456", request, "sum", collect(paid))
        val result = (await(paid) as Response.Complete).data
        assertEquals(2, result.status)  // not paid (1 is a success)
        assertTrue(server.lastRequest("bnplPayWithOtp").contains("\"otp\":\"123456\""))
    }
}
