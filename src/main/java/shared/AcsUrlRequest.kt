package shared

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.apollographql.apollo.api.Input
import o.doOnTextChanged
import o.removeRemovedCallbacks
import payment.GraphQlFactory

/**
 * Asks the payments server for the bank's 3-D Secure (ACS) page of a saved card paid with its CVV;
 * the listener gets Loading, then the page URL or the error.
 */
class AcsUrlRequest(
    private val base64Request: String,
    private val checksum: String,
    private val cvv: String,
    private val cardToken: String,
    private val consentType: ConsentType,
) {
    fun execute(listener: ResponseListener<Any>) {
        val authModel = base64Request.asAuthModel()
        listener.onEvent(Response.Loading)
        GraphQlFactory.create().payWithCard(
            authModel.merchantKey, authModel.accountKey, Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()),
            authModel.orderNumber ?: "", cardToken, authModel.amount, cvv, checksum, base64Request, consentType,
            authModel.postPaymentUrl?.success ?: "", authModel.postPaymentUrl?.failure ?: ""
        ).`$values`(removeRemovedCallbacks.Instrument())
            .valueOf(doOnTextChanged.valueOf())
            .`CampaignStorageManager$storage$2`({ listener.onEvent(Response.Complete(it.url)) }, { listener.onEvent(Response.Error(it)) })
    }
}

/** The first payment request of a new card: pay and save it, and get the bank's 3-D Secure page URL. */
class InitialPaymentRequest(
    private val base64Request: String,
    private val checksum: String,
    private val cardDetails: CardDetails,
    private val consentType: ConsentType,
) {
    fun execute(listener: ResponseListener<Any>) {
        val authModel = base64Request.asAuthModel()
        listener.onEvent(Response.Loading)
        GraphQlFactory.create().payAndSaveCard(
            Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()), cardDetails.nameOnCard,
            authModel.orderNumber ?: "", authModel.amount, cardDetails.cvv, checksum, base64Request,
            authModel.accountKey, authModel.merchantKey, cardDetails.cardNumber, cardDetails.nickname,
            CardExpiryInput(cardDetails.expiryYear.toString(), cardDetails.expiryMonth.toString()), consentType,
            authModel.postPaymentUrl?.success ?: "", authModel.postPaymentUrl?.failure ?: ""
        ).`$values`(removeRemovedCallbacks.Instrument())
            .valueOf(doOnTextChanged.valueOf())
            .`CampaignStorageManager$storage$2`({ listener.onEvent(Response.Complete(it.url)) }, { listener.onEvent(Response.Error(it)) })
    }
}

fun getInitialPaymentRequest(base64Request: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType) =
    InitialPaymentRequest(base64Request, checksum, cardDetails, consentType)

