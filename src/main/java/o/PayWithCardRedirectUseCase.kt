package o

import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.PayWithCardMutation
import io.reactivex.Observable

/**
 * Pays with a saved card and its CVV: the payments server's answer carries the bank's 3-D Secure
 * (redirect) page in its url. The request is CardRepository.payWithCard's.
 */
object PayWithCardRedirectUseCase {
    fun create(
        base64Request: String,
        checksum: String,
        cvv: String,
        cardToken: String,
        consentType: ConsentType
    ): Observable<PayWithCardMutation.PayWithCardToken> =
        CardRepository.payWithCard(base64Request, checksum, cvv, cardToken, consentType)
}
