package o

import androidx.fragment.app.FragmentActivity
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType

/**
 * Starts a card payment through the vendor SDK (DortarixCardPayment): initiates the SDK for the
 * request's customer, then pays with the new card or the saved card; an initiation failure or
 * the payment's result goes to the listener.
 */
object PaymentCallback {
    fun init(activity: FragmentActivity, base64String: String, checksum: String, cardDetails: CardDetails,
             consentType: ConsentType, listener: ResponseListener<PaymentResult>) {
        initiate(base64String, listener) {
            DortarixCardPayment.startNewCardPayment(activity, base64String, checksum, cardDetails, consentType, listener)
        }
    }

    fun init(activity: FragmentActivity, base64String: String, checksum: String, cardToken: String, cvv: String,
             consentType: ConsentType, isCvvLess: Boolean, listener: ResponseListener<PaymentResult>) {
        initiate(base64String, listener) {
            DortarixCardPayment.startSavedCardPayment(activity, base64String, checksum, cardToken, cvv, consentType,
                isCvvLess, listener)
        }
    }

    private fun initiate(base64String: String, listener: ResponseListener<PaymentResult>, pay: () -> kotlin.Unit) {
        val authModel = base64String.asAuthModel()
        DortarixCardPayment.initialize(authModel.customer.id, authModel.accountKey, authModel.merchantKey,
            object : ResponseListener<Boolean> {
                override fun onEvent(response: Response<Boolean>) {
                    when (response) {
                        is Response.Complete -> pay()
                        is Response.Error -> listener.onEvent(response)
                        Response.Loading -> listener.onEvent(Response.Loading)
                    }
                }
            })
    }
}
