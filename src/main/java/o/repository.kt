package o

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.CreateDortarixForNewCardOrderMutation
import com.alralin.graphql.api.CreateDortarixForSavedCardOrderMutation
import com.alralin.graphql.api.GetDortarixForCardsInitiatePayloadQuery
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.ValidationVersion
import com.apollographql.apollo.api.Input

/**
 * The payments server's calls of the vendor card flow (DortarixCardPayment's repository): the
 * SDK's initiate payload, the new-card and saved-card orders (the order fields from the request),
 * and the transaction's verification. Each listener gets Loading, then Complete or Error on the
 * main thread.
 */
internal object repository {
    private val api: GraphQlInterface by lazy { GraphQlInterface() }
    private val disposables: TextViewKt by lazy { TextViewKt() }

    fun initiate(customerId: String, accountKey: String, merchantKey: String,
                 listener: ResponseListener<GetDortarixForCardsInitiatePayloadQuery.Data>) =
        run(api.getDortarixForCardsInitiatePayload(customer(customerId), accountKey, merchantKey), listener)

    fun createNewCardOrder(base64String: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType,
                           listener: ResponseListener<CreateDortarixForNewCardOrderMutation.Data>) {
        val order = base64String.asAuthModel()
        run(api.createDortarixForNewCardOrder(order.orderNumber ?: "", order.amount, checksum, base64String,
            order.accountKey, order.merchantKey, callback(base64String), customer(order.customer.id),
            cardDetails.cardNumber, CardExpiryInput(cardDetails.expiryYear.toString(), cardDetails.expiryMonth.toString()),
            cardDetails.nameOnCard, ValidationVersion.V2, consentType, cardDetails.cvv), listener)
    }

    /** A blank CVV goes as "0000" when the card is to be tokenised on redirection, else as blank. */
    fun createSavedCardOrder(base64String: String, checksum: String, cardToken: String, cvv: String,
                             consentType: ConsentType, tokenizeCvvOnRedirection: Boolean,
                             listener: ResponseListener<CreateDortarixForSavedCardOrderMutation.Data>) {
        val order = base64String.asAuthModel()
        run(api.createDortarixForSavedCardOrder(order.orderNumber ?: "", order.amount, checksum, base64String,
            order.accountKey, order.merchantKey, callback(base64String), customer(order.customer.id), cardToken,
            if (cvv.isBlank() && tokenizeCvvOnRedirection) "0000" else cvv, ValidationVersion.V2, consentType), listener)
    }

    fun verifyTransaction(accountKey: String, merchantKey: String, transactionRefNumber: String,
                          listener: ResponseListener<VerifyAndUpdateTxnMutation.Data>) =
        run(api.verifyAndUpdateTxn(accountKey, merchantKey, transactionRefNumber, null), listener)

    private fun customer(id: String) = Customer(id, Input.absent(), Input.absent(), Input.absent())

    private fun callback(base64String: String): PaymentCallbackInput {
        val urls = base64String.asAuthModel().postPaymentUrl
        return PaymentCallbackInput(Input.optional(urls?.failure), Input.optional(urls?.success), Input.absent())
    }

    private fun <T> run(call: `TextViewCompat$Api17Impl`<T>, listener: ResponseListener<T>) {
        disposables.`CampaignStorageManager$storage$2`(
            call.`$values`(removeRemovedCallbacks.Instrument())
                .valueOf(doOnTextChanged.valueOf())
                .valueOf { listener.onEvent(Response.Loading) }
                .`CampaignStorageManager$storage$2`(
                    { data -> listener.onEvent(Response.Complete(data)) },
                    { throwable -> listener.onEvent(Response.Error(throwable)) }
                )
        )
    }
}
