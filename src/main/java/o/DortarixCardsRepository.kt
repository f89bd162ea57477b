/*
 * Exposes card payment operations as static methods that each build a GraphQL request, run it on
 * the background scheduler, observe it on the main-thread scheduler and report the outcome to a
 * ResponseListener. Order and saved-card calls first decode the base64 request into an AuthModel,
 * then send its order number, amount, keys, callback URLs and customer id together with the
 * checksum and the untouched encoded string. One GraphQL interface and one SubscriptionBag are
 * created lazily and shared by every call, and each request's subscription is handed to that bag.
 */
package o

import com.alralin.commons.AuthModel
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.cards.SavedCardModel
import com.alralin.graphql.api.CreateDortarixForNewCardOrderMutation
import com.alralin.graphql.api.CreateDortarixForSavedCardOrderMutation
import com.alralin.graphql.api.GetDortarixForCardsInitiatePayloadQuery
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.ValidationVersion
import com.apollographql.apollo.api.Input as OptionalInput
import common.BackgroundScheduler
import common.MainThreadScheduler

object DortarixCardsRepository {

  /**
   * Both holders use the factory objects as initializers, so the client and the bag are built on
   * first access and reused afterwards; Kotlin's default lazy synchronizes that first access.
   */
  private val graphQlLazy = lazy(ServiceFactory2)
  private val schedulerLazy = lazy(ClientFactory)

  private fun graphQl(): GraphQlInterface = graphQlLazy.value

  /**
   * Public so callers can reach the same SubscriptionBag that receives every request started here.
   */
  @JvmStatic
  fun scheduler(): SubscriptionBag = schedulerLazy.value

  /**
   * Unlike the other order operations, this takes the keys directly instead of decoding a base64
   * request.
   */
  @JvmStatic
  fun initiatePayload(
    customer: String,
    accountKey: String,
    merchantKey: String,
    callback: ResponseListener<GetDortarixForCardsInitiatePayloadQuery.Data>
  ) {
    // Loading is sent when the chain is subscribed, and Complete or Error follow later on the
    // main-thread scheduler.
    scheduler().subscribe(
      graphQl().getDortarixForCardsInitiatePayload(
        Customer(customer),
        accountKey,
        merchantKey
      ).subscribeOn(BackgroundScheduler.get()).observeOn(MainThreadScheduler.get())
        .doOnSubscribe { callback.onEvent(Response.Loading) }
        .subscribe(
          { callback.onEvent(Response.Complete(it)) },
          { callback.onEvent(Response.Error(it)) }
        )
    )
  }

  /**
   * This operation sends no Loading event, so the listener only receives Complete or Error.
   */
  @JvmStatic
  fun createNewCardOrder(
    base64String: String,
    checksum: String,
    cardDetails: CardDetails,
    consentType: ConsentType,
    callback: ResponseListener<CreateDortarixForNewCardOrderMutation.Data>
  ) {
    // Order fields come from the decoded string, while the same encoded string is still sent
    // unchanged next to the checksum.
    val orderData = base64String.asAuthModel()

    // A missing order number is sent as an empty string, and each callback URL becomes an absent
    // optional input when postPaymentUrl or that URL is null.
    scheduler().subscribe(
      graphQl().createDortarixForNewCardOrder(
          orderData.orderNumber ?: "",
          orderData.amount,
          checksum,
          base64String,
          orderData.accountKey,
          orderData.merchantKey,
          PaymentCallbackInput(
              OptionalInput.fromNullable(orderData.postPaymentUrl?.failure),
              OptionalInput.fromNullable(orderData.postPaymentUrl?.success),
              OptionalInput.fromNullable(orderData.postPaymentUrl?.webhook)
          ),
          Customer(orderData.customer.id),
          cardDetails.cardNumber,
          CardExpiryInput(
          cardDetails.year.toString(),
          cardDetails.month.toString()
      ),
          cardDetails.nameOnCard,
          ValidationVersion.V2,
          consentType,
          cardDetails.cvv
      ).subscribeOn(BackgroundScheduler.get()).observeOn(MainThreadScheduler.get())
        .doOnSubscribe { }
        .subscribe(
          { callback.onEvent(Response.Complete(it)) },
          { callback.onEvent(Response.Error(it)) }
        )
    )
  }

  /**
   * mockTxn only changes how a blank CVV is replaced before the request is sent.
   */
  @JvmStatic
  fun createSavedCardOrder(
    base64String: String,
    checksum: String,
    cardToken: String,
    cvv: String,
    consentType: ConsentType,
    mockTxn: Boolean,
    responseListener: ResponseListener<CreateDortarixForSavedCardOrderMutation.Data>
  ) {
    val orderData = base64String.asAuthModel()
    scheduler().subscribe(
      graphQl().createDortarixForSavedCardOrder(
          orderData.orderNumber ?: "",
          orderData.amount,
          checksum,
          base64String,
          orderData.accountKey,
          orderData.merchantKey,
          PaymentCallbackInput(
              OptionalInput.fromNullable(orderData.postPaymentUrl?.failure),
              OptionalInput.fromNullable(orderData.postPaymentUrl?.success),
              OptionalInput.fromNullable(orderData.postPaymentUrl?.webhook)
          ),
          Customer(orderData.customer.id),
          cardToken,
          cvv.cvvOrDefault(useMock = mockTxn),
          ValidationVersion.V2,
          consentType
      ).subscribeOn(BackgroundScheduler.get()).observeOn(MainThreadScheduler.get())
        .doOnSubscribe { responseListener.onEvent(Response.Loading) }
        .subscribe(
          { response ->
            responseListener.onEvent(Response.Complete(response))
          },
          { error ->
            responseListener.onEvent(Response.Error(error))
          }
        )
    )
  }

  // A blank CVV is sent as "0000" for mock transactions and as an empty string otherwise.
  private fun String.cvvOrDefault(useMock: Boolean) = when {
    // Whitespace-only input counts as blank, so "  " with mockTxn true becomes "0000"; any other
    // value is sent as given.
    isBlank() -> if (useMock) "0000" else ""
    else -> this
  }

  /**
   * Each returned card is converted into a SavedCardModel before completion, so the listener never
   * receives the raw GraphQL data.
   */
  @JvmStatic
  fun fetchSavedCards(
    base64Request: String,
    checksum: String,
    listener: ResponseListener<List<SavedCardModel>>
  ) {
    // Here the decoded customer id is passed as a plain string rather than wrapped in a Customer
    // input.
    val authModel: AuthModel = base64Request.asAuthModel()
    scheduler().subscribe(
      graphQl().fetchSavedCardsV2(
          authModel.customer.id,
          authModel.amount,
          checksum,
          base64Request,
          authModel.accountKey,
          authModel.merchantKey
      ).subscribeOn(BackgroundScheduler.get()).observeOn(MainThreadScheduler.get())
        .doOnSubscribe { listener.onEvent(Response.Loading) }
        .subscribe(
          { response ->
            val cardsList = response.savedCardsV2.map {
              // Without health data the card gets an UP status, empty message, icon and text
              // colour, and payment enabled; with it, a null disablePayment counts as false for
              // both the status lookup and the stored flag, and a missing icon becomes an empty
              // string.
              val health = it.health?.run {
                InstrumentHealth(
                    HealthStatus.getObject(this.disablePayment ?: false, this.message),
                    this.message,
                    this.disablePayment ?: false,
                    this.icon?.src ?: "",
                    this.textColor
                )
              } ?: InstrumentHealth(
                  HealthStatus.UP, "", false, "", ""
              )
              // Only the first artwork entry is used, giving null when the list is empty; the
              // ninth argument is always an empty string, and a null isCvvLess becomes false.
              SavedCardModel(
                  it.cardNumber,
                  it.category.name,
                  it.token,
                  it.expiry.month,
                  it.expiry.year,
                  it.issuer,
                  it.type.name,
                  it.type.artwork.firstOrNull()?.src,
                  "",
                  it.nameOnCard,
                  it.isAvailable,
                  it.errorMessage,
                  it.promotionText,
                  health,
                  it.isCvvLess ?: false
              )
            }
            // Emitted once with the whole mapped list, which is empty when no saved cards come
            // back.
            listener.onEvent(Response.Complete(cardsList))
          },
          { error ->
            listener.onEvent(Response.Error(error))
          }
        )
    )
  }

  /**
   * The fourth request argument is always null here.
   */
  @JvmStatic
  fun verifyAndUpdateTxn(
    accountKey: String,
    merchantKey: String,
    transactionRefNumber: String,
    responseListener: ResponseListener<VerifyAndUpdateTxnMutation.Data>
  ) {
    scheduler().subscribe(
      graphQl().verifyAndUpdateTxn(
          accountKey,
          merchantKey,
          transactionRefNumber,
          null
      ).subscribeOn(BackgroundScheduler.get()).observeOn(MainThreadScheduler.get())
        .doOnSubscribe {
          // Reported before the verification result arrives, matching the other operations that
          // emit Loading.
          responseListener.onEvent(Response.Loading)
        }
        .subscribe(
          { data ->
            responseListener.onEvent(Response.Complete(data))
          },
          { error ->
            responseListener.onEvent(Response.Error(error))
          }
        )
    )
  }
}
