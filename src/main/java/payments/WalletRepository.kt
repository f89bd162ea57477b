/*
 * Turns a base64 request string into wallet GraphQL calls. Each public method decodes the string
 * with asAuthModel and reads the merchant key, account key and customer from it. It then forwards
 * these, with its own arguments, to one method of a single, lazily built GraphQlInterface. Every
 * call returns a Single. Only fetchBalance reshapes the response, folding the partner meta into a
 * WalletDetails; the others return the generated mutation types unchanged. The object keeps no
 * state besides that service.
 */
package payments

import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.type.Customer
import o.GraphQlInterface
import o.toGraphQlKycInfo
import o.toGraphQlWallet
import o.`TextViewCompat$Api17Impl` as Single
import o.toOrderTypeEnum as toGraphQlOrderType
import payment.GraphQlFactory as GraphQlServiceFactory

object WalletRepository {

  /**
   * Built on the first read of graphQl and reused by every later call. Kotlin's default lazy is
   * synchronized, so concurrent first calls still create one instance.
   */
  private val storage = lazy {
    GraphQlServiceFactory.create()
  }

  private val graphQl: GraphQlInterface
    get() = storage.value

  /**
   * Sends the balance query and turns its walletFetchBalance payload into WalletDetails.
   * Coordinates and offer id are passed through as given and are null by default.
   */
  fun fetchBalance(
    base64Request: String,
    checksum: String,
    wallet: Wallet,
    latitude: Double? = null,
    longitude: String? = null,
    specialOfferId: Int? = null
  ): Single<WalletDetails> {
    val authModel = base64Request.asAuthModel()
    return graphQl
      .fetchBalance(
        authModel.merchantKey,
        authModel.accountKey,
        authModel.customer.id,
        checksum,
        base64Request,
        wallet.toGraphQlWallet(),
        latitude,
        longitude,
        specialOfferId
      )
      .values {

          val meta = it.walletFetchBalance.paymentPartnerMeta

          // Both casts are null when meta is null, and the block reads them only through safe
          // calls.
          val phonePeMeta = meta?.asPhonePeMeta

          val alraLinWalletMeta = meta?.asAlraLinWalletMeta

          // A missing isLinked counts as not linked.
          val isLinked = it.walletFetchBalance.isLinked ?: false

          val balance = it.walletFetchBalance.balance

          // PhonePe takes its message from the PhonePe meta and every other wallet takes it from
          // the AlraLin meta. If the wallet and the meta variant disagree, the message ends up
          // null.
          val displayMessage = if (wallet == Wallet.PHONEPE) {
              phonePeMeta?.displayMessage
          } else alraLinWalletMeta?.displayMessage

          // These flags come only from PhonePe meta, so without it both are false. For example, an
          // AlraLin response leads to requireAvailabilityStatus(false, false).
          val debitPossible = phonePeMeta?.debitPossible ?: false
          val topupPossible = phonePeMeta?.topupPossible ?: false
          val availableStatus = wallet.requireAvailabilityStatus(
              debitPossible,
              topupPossible
          )

          // Null, not false, when the partner meta is not the AlraLin variant. Otherwise it is
          // the inverse of startSignupFlow.
          val kycNeeded = alraLinWalletMeta?.let { !it.startSignupFlow }

          // Both limits stay null unless the AlraLin meta is present.
          val creditLimitAvailable = alraLinWalletMeta?.creditLimitAvailable

          val debitLimitAvailable = alraLinWalletMeta?.debitLimitAvailable

          WalletDetails(
              wallet,
              isLinked,
              balance,
              displayMessage,
              availableStatus,
              kycNeeded,
              creditLimitAvailable,
              debitLimitAvailable
          )
      }
  }

  fun sendOtp(
    base64Request: String,
    checksum: String,
    mobileNumber: String,
    deviceId: String,
    wallet: Wallet
  ): Single<WalletSendOtpMutation.WalletOtpSend> {
    // Unlike the other calls, the customer's phone here is the mobileNumber argument rather than
    // the phone in the decoded request, so the request carries the number the caller supplies.
    val authModel = base64Request.asAuthModel()
    return graphQl
      .sendOtp(
        authModel.merchantKey,
        authModel.accountKey,
        Customer(
          authModel.customer.id, Input.of(mobileNumber),
          Input.of(authModel.customer.email),
          Input.of(authModel.customer.meta)
        ),
        base64Request, checksum, deviceId,
        wallet.toGraphQlWallet()
      )
  }


  fun validateOtp(
    base64Request: String,
    checksum: String,
    otp: String,
    validateToken: String,
    deviceId: String,
    wallet: Wallet,
    latitude: Double? = null,
    specialOfferId: Int? = null
  ): Single<WalletOtpValidateMutation.WalletOtpValidate> {
    val authModel = base64Request.asAuthModel()
    return graphQl
      .validateOtp(
        authModel.merchantKey,
        authModel.accountKey,
        Customer(
          authModel.customer.id, Input.of(authModel.customer.phone),
          Input.of(authModel.customer.email),
          Input.of(authModel.customer.meta)
        ), otp, validateToken, base64Request,
        checksum, deviceId, wallet.toGraphQlWallet(),
        latitude, specialOfferId
      )
  }

  /**
   * The order number and the success and failure URLs fall back to empty strings when the decoded
   * request lacks them. The amount is passed exactly as decoded, and positions, distance and ride
   * id are passed through unchanged.
   */
  fun autoDebit(
    base64Request: String,
    checksum: String,
    wallet: Wallet,
    positions: List<String>?,
    distance: String? = null,
    rideId: Int? = null
  ): Single<WalletAutoDebitMutation.WalletAutoDebit> {
    val authModel = base64Request.asAuthModel()
    return graphQl
      .autoDebit(
        authModel.merchantKey,
        authModel.accountKey,
        Customer(
          authModel.customer.id, Input.of(authModel.customer.phone),
          Input.of(authModel.customer.email),
          Input.of(authModel.customer.meta)
        ), base64Request, checksum,
        wallet.toGraphQlWallet(), authModel.orderNumber.orEmpty(),
        authModel.amount, authModel.postPaymentUrl?.success.orEmpty(),
        authModel.postPaymentUrl?.failure.orEmpty(), positions,
        distance, rideId
      )
  }

  /**
   * Sends the unlink mutation with the same customer fields as the other calls and no arguments
   * beyond the wallet.
   */
  fun unlinkWallet(
    base64Request: String,
    checksum: String,
    wallet: Wallet
  ): Single<UnlinkWalletMutation.UnlinkWallet> {
    val authModel = base64Request.asAuthModel()
    return graphQl
      .unlinkWallet(
        authModel.merchantKey,
        authModel.accountKey,
        Customer(
          authModel.customer.id,
          Input.of(authModel.customer.phone),
          Input.of(authModel.customer.email),
          Input.of(authModel.customer.meta)
        ), base64Request, checksum,
        wallet.toGraphQlWallet()
      )
  }

  fun validateOtpWithKyc(
    base64Request: String,
    checksum: String,
    otp: String,
    validateToken: String,
    deviceId: String,
    wallet: Wallet,
    dreamXWalletInfo: DreamXWalletInfo,
    latitude: Double? = null,
    specialOfferId: Int? = null
  ): Single<WalletValidateOtpWithKycMutation.Data> {
    val authModel = base64Request.asAuthModel()
    // jit stays null unless withJit is set. In that case it becomes {"jit": {"active": true,
    // "winningAmount": d11Winnings}}, because active copies withJit, which is true on that branch.
    var jit: HashMap<String, Any>? = null
    if (dreamXWalletInfo.withJit) {
      jit = HashMap<String, Any>().apply {
          put("jit", HashMap<String, Any?>().apply {
              put("active", dreamXWalletInfo.withJit)
              put("winningAmount", dreamXWalletInfo.d11Winnings)
          })
      }
    }
    // KYC info is converted to its GraphQL form and sent along with the jit map, which is null
    // when withJit is false.
    return graphQl
      .validateOtpWithKyc(
        authModel.accountKey, authModel.merchantKey,
        Customer(
          authModel.customer.id, Input.of(authModel.customer.phone),
          Input.of(authModel.customer.email),
          Input.of(authModel.customer.meta)
        ), otp, validateToken,
        base64Request, checksum, deviceId, wallet.toGraphQlWallet(),
        dreamXWalletInfo.kycInfo.toGraphQlKycInfo(), latitude,
        specialOfferId, jit
      )
  }

  /**
   * Builds the order from the request's order number, amount and redirect URLs, using empty
   * strings for absent ones. It adds the device id, the optional offer id and the order type
   * mapped to its GraphQL enum.
   */
  fun createOrder(
    base64Request: String,
    checksum: String,
    wallet: Wallet,
    deviceId: String,
    specialOfferId: Int? = null,
    orderType: WalletOrderType
  ): Single<WalletCreateOrderMutation.Data> {
    val authModel = base64Request.asAuthModel()
    return graphQl.createOrder(
      authModel.accountKey, authModel.merchantKey,
      Customer(
        authModel.customer.id, Input.of(authModel.customer.phone),
        Input.of(authModel.customer.email),
        Input.of(authModel.customer.meta)
      ), base64Request, checksum,
      wallet.toGraphQlWallet(), authModel.orderNumber.orEmpty(), authModel.amount,
      authModel.postPaymentUrl?.success.orEmpty(), authModel.postPaymentUrl?.failure.orEmpty(),
      deviceId, specialOfferId, orderType.toGraphQlOrderType()
    )
  }
}
