/*
 * Wraps the GraphQL card operations of a payment flow in Rx observables: listing saved cards,
 * reading one card's detail, paying with a saved token, paying and saving a new card, saving a
 * card, and deleting one. Each call first derives an auth model from the base64 request string,
 * takes the merchant, account and customer keys from it, and also forwards the raw request string
 * and checksum unchanged. All methods share one lazily built GraphQL client. Listing and deleting
 * also report outcomes to PaymentTracker as side effects of the stream.
 */
package o

import com.apollographql.apollo.api.Input
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import payment.GraphQlFactory
import shared.PaymentTracker

internal object CardRepository {

  /**
   * Built on first use by any method and then reused; Kotlin's default lazy is synchronized, so
   * concurrent first calls still create one client.
   */
  private val graphQl by lazy { GraphQlFactory.create() }

  /**
   * Emits the mapped saved-card list and, before it reaches the subscriber, records the total and
   * disabled counts; a failure is tracked with its message and then still propagates downstream.
   */
  fun getSavedCards(
    base64: String,
    checksum: String
  ): Observable<List<SavedCardModel>> {
    val authModel = base64.asAuthModel()
    return graphQl.getSavedCards(
        merchantKey = authModel.merchantKey,
        accountKey = authModel.accountKey,
        customerId = authModel.customer.id,
        transactionAmount = authModel.amount,
        base64Request = base64,
        checksum = checksum
    )
        .doOnError { PaymentTracker.trackSavedCardsFailure(authModel, it.message) }
        .doOnNext {
            val savedCards = CardModelMapper.toSavedCardModels(it.savedCards)
            // The total comes from the raw response list, while the disabled count below comes
            // from the mapped models.
            val totalCardsCount = it.savedCards.size
            // Available cards whose payment is disabled
            val disabledCardsCount = savedCards
                .filter { cardModel ->
                    cardModel.isAvailable == true && cardModel.health.disablePayment
                }
                .size
            // For example, three cards where two are available and one of those has disablePayment
            // set give total 3 and disabled 1; a card whose isAvailable is null is not counted.
            PaymentTracker.trackSavedCards(authModel, totalCardsCount, disabledCardsCount)
        }
        .map { cards -> CardModelMapper.toSavedCardModels(cards.savedCards) }
  }

  /**
   * Pays with a saved card token for the order described by the auth model, subscribing on the IO
   * scheduler.
   */
  fun payWithCard(
      base64: String,
      checksum: String,
      cvv: String,
      cardToken: String,
      consentType: ConsentType
  ): Observable<PayWithCardMutation.PayWithCardToken> {
    val authModel = base64.asAuthModel()
    // The customer is sent with only its id; its other three fields are left absent. A null order
    // number or post-payment URL is sent as an empty string.
    return graphQl.payWithCard(
        merchantKey = authModel.merchantKey,
        accountKey = authModel.accountKey,
        customer = Customer(
            authModel.customer.id,
            Input.absent(),
            Input.absent(),
            Input.absent()
        ),
        orderNumber = authModel.orderNumber ?: "",
        cardToken = cardToken,
        amount = authModel.amount,
        last4Digit = cvv,
        checksum = checksum,
        base64Request = base64,
        consentType = consentType,
        successUrl = authModel.postPaymentUrl?.success ?: "",
        errorUrl = authModel.postPaymentUrl?.failure ?: ""
    ).subscribeOn(Schedulers.io())
  }

  /**
   * Fetches one card by token and maps the response together with that same token into
   * SavedCardDetails; no scheduler is set here.
   */
  fun getSavedCardDetail(
    base64: String,
    checksum: String,
    cardToken: String
  ): Observable<SavedCardDetails> {
    val authModel = base64.asAuthModel()
    return graphQl.getSavedCardDetail(
        merchantKey = authModel.merchantKey,
        accountKey = authModel.accountKey,
        customerId = authModel.customer.id,
        token = cardToken,
        checksum = checksum,
        base64Request = base64
    ).map { CardModelMapper.toSavedCardDetails(cardToken, it) }
  }

  /**
   * Sends the full card number, CVV and expiry in one mutation that both charges and stores the
   * card; month and year are sent as their decimal strings.
   */
  fun payAndSaveCard(
      base64: String,
      checksum: String,
      cardDetails: CardDetails,
      consentType: ConsentType
  ): Observable<PayAndSaveCardMutation.PayAndSaveCard> {
    val authModel = base64.asAuthModel()
    return graphQl.payAndSaveCard(
        customer = Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()),
        nameOnCard = cardDetails.nameOnCard,
        orderNumber = authModel.orderNumber ?: "",
        amount = authModel.amount,
        cvv = cardDetails.cvv,
        checksum = checksum,
        base64Request = base64,
        accountKey = authModel.accountKey,
        merchantKey = authModel.merchantKey,
        rawCardNumber = cardDetails.cardNumber,
        cardName = cardDetails.nickname,
        expiry = CardExpiryInput(
            cardDetails.expiryYear.toString(),
            cardDetails.expiryMonth.toString()
        ),
        isOneTime = consentType,
        successUrl = authModel.postPaymentUrl?.success ?: "",
        errorUrl = authModel.postPaymentUrl?.failure ?: ""
    )
        .subscribeOn(Schedulers.io())
  }

  /**
   * Stores a card without charging it; transactionUuid may be null and is passed through as is.
   */
  fun saveCard(
      base64Request: String,
      checksum: String,
      cardDetails: CardDetails,
      consentType: ConsentType,
      transactionUuid: String?
  ): Observable<SaveCardMutation.Data> {
    val authModel = base64Request.asAuthModel()
    return graphQl.saveCard(
        merchantKey = authModel.merchantKey,
        accountKey = authModel.accountKey,
        cardNumber = cardDetails.cardNumber,
        nameOnCard = cardDetails.nameOnCard,
        nickName = cardDetails.nickname,
        customer = Customer(authModel.customer.id, Input.absent(), Input.absent(), Input.absent()),
        expiry = CardExpiryInput(
            cardDetails.expiryYear.toString(),
            cardDetails.expiryMonth.toString()
        ),
        checksum = checksum,
        base64Request = base64Request,
        consentType = consentType,
        transactionUuid = transactionUuid
    )
        .subscribeOn(Schedulers.io())
  }

  /** The schema has no verify-card operation: the token is checked through the saved-card detail. */
  fun verifyCard(base64Request: String, checksum: String, cardToken: String): Observable<SavedCardDetails> =
      getSavedCardDetail(base64Request, checksum, cardToken)

  /**
   * Emits the message field of the delete response.
   */
  fun deleteCard(
      base64Request: String,
      checksum: String,
      cardToken: String
  ): Observable<String> {
    val authModel = base64Request.asAuthModel()
    // doOnSubscribe runs on every subscription, so each resubscribe or retry records another
    // request event before the call is made.
    return graphQl.deleteCard(
        merchantKey = authModel.merchantKey,
        accountKey = authModel.accountKey,
        customerId = authModel.customer.id,
        token = cardToken,
        checksum = checksum,
        base64Request = base64Request
    )
        .doOnSubscribe { PaymentTracker.trackCardTokenRequest(authModel, cardToken) }
        .doOnError { PaymentTracker.trackCardTokenFailure(authModel, cardToken, it.message) }
        .doOnNext { PaymentTracker.trackDeleteCardSuccess(authModel, cardToken) }
        .map { it.message }
  }
}
