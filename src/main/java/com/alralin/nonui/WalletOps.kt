package com.alralin.nonui

import android.app.Activity
import android.util.Log
import com.alralin.commons.AuthModel
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.SendOtpResult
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

    private fun AuthModel.customer(phone: String?): Customer =
        Customer(customer.id, Input.optional(phone), Input.optional(customer.email), Input.optional(customer.meta))

    private fun deviceId(): String =
        AlraLin.application?.let { DeviceIdProvider.getInstance(it).deviceId }.orEmpty()
}
