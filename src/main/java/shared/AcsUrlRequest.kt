package shared

import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.ConsentType
import o.CardRepository
import o.UiSchedulers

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
        val request = CardRepository.payWithCard(base64Request, checksum, cvv, cardToken, consentType)
        listener.onEvent(Response.Loading)
        request.observeOn(UiSchedulers.main())
            .subscribe({ listener.onEvent(Response.Complete(it.url)) }, { listener.onEvent(Response.Error(it)) })
    }
}
