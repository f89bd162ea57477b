package o

import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.CreateDortarixForNewCardOrderMutation
import com.alralin.graphql.api.CreateDortarixForSavedCardOrderMutation
import com.alralin.graphql.api.GetDortarixForCardsInitiatePayloadQuery
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation

/**
 * The vendor card flow's repository under the names DortarixCardPayment calls: each call is
 * DortarixCardsRepository's (the SDK's initiate payload, the new-card and saved-card orders, the
 * transaction's verification), over the payments server.
 */
internal object repository {
    fun initiate(customerId: String, accountKey: String, merchantKey: String,
                 listener: ResponseListener<GetDortarixForCardsInitiatePayloadQuery.Data>) =
        DortarixCardsRepository.initiatePayload(customerId, accountKey, merchantKey, listener)

    fun createNewCardOrder(base64String: String, checksum: String, cardDetails: CardDetails, consentType: ConsentType,
                           listener: ResponseListener<CreateDortarixForNewCardOrderMutation.Data>) =
        DortarixCardsRepository.createNewCardOrder(base64String, checksum, cardDetails, consentType, listener)

    /** A blank CVV goes as "0000" when the card is to be tokenised on redirection, else as blank. */
    fun createSavedCardOrder(base64String: String, checksum: String, cardToken: String, cvv: String,
                             consentType: ConsentType, tokenizeCvvOnRedirection: Boolean,
                             listener: ResponseListener<CreateDortarixForSavedCardOrderMutation.Data>) =
        DortarixCardsRepository.createSavedCardOrder(base64String, checksum, cardToken, cvv, consentType,
            tokenizeCvvOnRedirection, listener)

    fun verifyTransaction(accountKey: String, merchantKey: String, transactionRefNumber: String,
                          listener: ResponseListener<VerifyAndUpdateTxnMutation.Data>) =
        DortarixCardsRepository.verifyAndUpdateTxn(accountKey, merchantKey, transactionRefNumber, listener)
}
