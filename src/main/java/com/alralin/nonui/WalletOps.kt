package com.alralin.nonui

import android.app.Activity
import android.util.Log
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.type.Customer
import com.alralin.wallets.alralin.AlraLinWebViewActivity
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity
import com.apollographql.apollo.api.Input
import common.DeviceIdProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.WalletRouter
import o.toGraphQlWallet
import o.toOrderTypeEnum
import payment.GraphQlFactory

/**
 * The wallet calls behind AlraLin.getWallet(). sendOtp asks the payments server to send a link OTP
 * to the given number (its validateToken comes back with the number); verifyOtp checks the OTP
 * against that token and gives the linked wallet's details. pay creates the wallet's order on the payments
 * server and opens the charge page the order names (Mobikwik's page for MOBIKWIK, the AlraLin
 * charge page for the other wallets); the page's result returns to the activity under requestCode.
 */
object WalletOps {
    private val graphQl by lazy { GraphQlFactory.create() }

    @JvmStatic
    fun pay(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet,
            initiallySelectedInstrumentIds: List<String>?) {
        val authModel = base64Request.asAuthModel()
        val customer = Customer(authModel.customer.id, Input.optional(authModel.customer.phone),
            Input.optional(authModel.customer.email), Input.optional(authModel.customer.meta))
        graphQl.createWalletOrder(
            authModel.accountKey, authModel.merchantKey, customer, base64Request, checksum,
            wallet.toGraphQlWallet(), authModel.orderNumber.orEmpty(), authModel.amount,
            authModel.postPaymentUrl?.success.orEmpty(), authModel.postPaymentUrl?.failure.orEmpty(),
            DeviceIdProvider.getInstance(activity).deviceId.orEmpty(), WalletOrderType.DEBIT.toOrderTypeEnum()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val chargeUrl = data.walletCreateOrder.chargeUrl
                if (chargeUrl == null) {
                    Log.w("WalletOps", "wallet order without a charge page: ${data.walletCreateOrder.message}")
                } else {
                    val intent = if (wallet == Wallet.MOBIKWIK) MobikwikWebViewActivity.newIntent(activity, chargeUrl)
                    else AlraLinWebViewActivity.newIntent(activity, chargeUrl)
                    activity.startActivityForResult(intent, requestCode)
                }
            }, { Log.w("WalletOps", "wallet order failed", it) })
    }

    @JvmStatic
    fun sendOtp(mobileNumber: String, base64Request: String, checksum: String, wallet: Wallet,
                listener: ResponseListener<SendOtpResult>, isResend: Boolean) {
        val authModel = base64Request.asAuthModel()
        // The OTP goes to the number given, not to the one in the request.
        graphQl.sendOtp(
            authModel.merchantKey, authModel.accountKey, authModel.customer(mobileNumber), base64Request, checksum,
            deviceId(), wallet.toGraphQlWallet()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ listener.onEvent(Response.Complete(SendOtpResult(mobileNumber, it.validateToken))) },
                { listener.onEvent(Response.Error(it)) })
    }

    @JvmStatic
    fun verifyOtp(base64Request: String, checksum: String, wallet: Wallet, otp: String, validateToken: String,
                  listener: ResponseListener<WalletDetails>) {
        val authModel = base64Request.asAuthModel()
        graphQl.validateOtp(
            authModel.merchantKey, authModel.accountKey, authModel.customer(authModel.customer.phone), otp,
            validateToken, base64Request, checksum, deviceId(), wallet.toGraphQlWallet()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { listener.onEvent(Response.Loading) }
            .subscribe({ validate ->
                val phonePeMeta = validate.paymentPartnerMeta?.asPhonePeMeta
                val alraLinMeta = validate.paymentPartnerMeta?.asAlraLinWalletMeta
                listener.onEvent(Response.Complete(WalletDetails(
                    wallet, validate.isLinked ?: false, validate.balance,
                    if (wallet == Wallet.PHONEPE) phonePeMeta?.displayMessage else alraLinMeta?.displayMessage,
                    accountExists = alraLinMeta?.let { !it.startSignupFlow },
                    creditLimit = alraLinMeta?.creditLimitAvailable,
                    debitLimit = alraLinMeta?.debitLimitAvailable
                )))
            }, { listener.onEvent(Response.Error(it)) })
    }

    // The session flows below go through o.WalletRouter: the wallet's session, or WalletActivity.

    /** Links [wallet]: WalletActivity's link flow, whose result returns to [activity] under [requestCode]. */
    @JvmStatic
    fun link(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet) =
        WalletRouter.linkAccount(activity, requestCode, wallet, base64Request, checksum)

    @JvmStatic
    fun unlink(base64Request: String, checksum: String, wallet: Wallet, listener: ResponseListener<UnlinkResult>) =
        WalletRouter.unlink(wallet, base64Request, checksum, listener)

    /** Auto-debits [wallet] where it may ([amount] available), else charges it through WalletActivity. */
    @JvmStatic
    fun payOrAutoDebit(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet,
                       amount: Double, initiallySelectedInstrumentIds: List<String>?, listener: ResponseListener<PaymentResult>) =
        WalletRouter.autoDebit(wallet, activity, requestCode, base64Request, checksum, initiallySelectedInstrumentIds, amount, listener)

    @JvmStatic
    fun fetchWalletDetails(base64Request: String, checksum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) =
        WalletRouter.walletDetails(base64Request, checksum, wallet, listener)

    @JvmStatic
    fun autoOrder(base64Request: String, checksum: String, wallet: Wallet, orderType: WalletOrderType,
                  listener: ResponseListener<PaymentResult>) =
        WalletRouter.autoOrder(base64Request = base64Request, checksum = checksum, wallet = wallet, orderType = orderType,
            autoOrderListener = listener)

    @JvmStatic
    fun verifyOtpWithKyc(base64Request: String, checksum: String, walletType: Wallet, otp: String, validateToken: String,
                         dreamXWalletInfo: DreamXWalletInfo, responseListener: ResponseListener<WalletDetails>) =
        WalletRouter.verifyOtpWithKyc(walletType, otp, validateToken, base64Request, checksum, dreamXWalletInfo, responseListener)

    private fun AuthModel.customer(phone: String?): Customer =
        Customer(customer.id, Input.optional(phone), Input.optional(customer.email), Input.optional(customer.meta))

    private fun deviceId(): String =
        AlraLin.application?.let { DeviceIdProvider.getInstance(it).deviceId }.orEmpty()
}
