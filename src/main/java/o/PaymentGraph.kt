package o

import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.Customer
import payment.GraphQlFactory

/**
 * The payments server's calls under the names Paytm's charge (PaytmPaymentProcessor) uses: the Paytm
 * order and the transaction's verification, over GraphQlInterface.
 */
class PaymentGraph private constructor(private val graphQl: GraphQlInterface) {

    fun createPaytmOrder(
        accountId: String,
        merchantId: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderId: String,
        orderAmount: Double,
        signature: String,
        payload: String,
        networkGroups: List<String>?,
    ): `TextViewCompat$Api17Impl`<PaytmOrderMutation.Data> =
        graphQl.createPaytmOrder(accountId, merchantId, customer, successUrl, failureUrl, orderId, orderAmount, signature,
            payload, networkGroups)

    fun verifyAndUpdateTxn(accountId: String, merchantId: String, transactionRefNumber: String, response: String?):
        `TextViewCompat$Api17Impl`<VerifyAndUpdateTxnMutation.Data> =
        graphQl.verifyAndUpdateTxn(accountId, merchantId, transactionRefNumber, response)

    companion object {
        private val instance: PaymentGraph by lazy { PaymentGraph(GraphQlFactory.create()) }

        @JvmStatic
        fun obtain(): PaymentGraph = instance
    }
}

/**
 * The verified payment's result as the SDK's PaymentResult (the tree's toPaymentResult); Paytm's charge
 * calls it as ApiErrorMapper.map (ApiErrorMapper is the mappers' file class, which Kotlin cannot name).
 */
object PaymentResultMapper {
    @JvmStatic
    fun map(result: VerifyAndUpdateTxnMutation.PaymentResult): com.alralin.commons.PaymentResult = result.toPaymentResult()
}
