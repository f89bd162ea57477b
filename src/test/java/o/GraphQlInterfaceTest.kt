package o

import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import com.alralin.commons.ErrorResult
import com.app.dream11.stubs.GraphQlStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The payments SDK's calls run their operations on the GraphQL server that UrlProvider names. */
class GraphQlInterfaceTest {
    private lateinit var server: GraphQlStubServer
    private lateinit var graphQl: GraphQlInterface
    private val customer = Customer("c-1", Input.optional("9999"), Input.absent(), Input.absent())

    @Before
    fun setUp() {
        server = GraphQlStubServer()
        System.setProperty("graphql.url", server.url())
        graphQl = GraphQlInterface()
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("graphql.url")
    }

    @Test
    fun queryAndMutationDeliverTheParsedData() {
        server.answer("bnplEligibility", """{"data":{"bnplEligibility":{"__typename":"BnplEligibility","isEligible":true,"isLinked":false}}}""")
        server.answer("bnplPayWithOtp", """{"data":{"bnplPayWithOtp":{"__typename":"BnplPayWithOtp","paymentResult":
            {"__typename":"PaymentResult","status":2,"statusName":"SUCCESS","orderId":"o-1","amount":99.5,"transactionId":"t-1",
             "subStatus":null,"subStatusName":null,"paymentMode":"BNPL","currency":"INR"}}}}""")

        val eligibility = graphQl.getBnpl("m", "a", customer, BNPL.LAZYPAY, 99.5, "b64", "sum").blockingFirst()!!.bnplEligibility
        assertTrue(eligibility.isEligible)
        assertTrue(server.lastRequest("bnplEligibility").contains("\"bnplName\":\"LAZYPAY\""))

        val paid = graphQl.payBNPL("1234", "t-1", BNPL.LAZYPAY, "m", "a", customer, "b64", "sum").blockingFirst()!!
        assertEquals("o-1", paid.paymentResult!!.orderId)
        assertTrue(server.lastRequest("bnplPayWithOtp").contains("\"otp\":\"1234\""))
    }

    @Test
    fun graphQlErrorAndFailedCallReachTheSubscriberAsErrors() {
        server.answer("bnplEligibility", """{"data":null,"errors":[{"message":"bad checksum"}]}""")
        val noData = graphQl.getBnpl("m", "a", customer, BNPL.LAZYPAY, 1.0, "b64", "sum").test().await()
        assertEquals("FE006", (noData.errors().single() as ErrorResult).code)

        server.fail("bnplPayWithOtp", 500)
        val failed = graphQl.payBNPL("1", "t", BNPL.LAZYPAY, "m", "a", customer, "b64", "sum").test().await()
        assertEquals("FE006", (failed.errors().single() as ErrorResult).code)
    }
}
