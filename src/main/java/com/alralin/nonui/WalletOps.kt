package com.alralin.nonui

import android.app.Activity
import android.util.Log
import com.alralin.commons.ErrorResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.wallets.alralin.AlraLinWebViewActivity
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity
import common.DeviceIdProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.`VerticalWidgetRun$1`
import o.WalletRouter
import payments.WalletRepository

/**
 * The wallet calls behind AlraLin.getWallet(). sendOtp and verifyOtp go to o.WalletRouter: the wallet's
 * session sends the link OTP and checks it (the linked wallet's details come back). pay creates the
 * wallet's order on the payments server (payments.WalletRepository.createOrder) and opens the charge
 * page the order names (Mobikwik's page for MOBIKWIK, the AlraLin charge page for the other wallets);
 * the page's result returns to the activity under requestCode, and so does the error of an order refused or
 * without a page.
 */
object WalletOps {
    @JvmStatic
    fun pay(activity: Activity, requestCode: Int, base64Request: String, checksum: String, wallet: Wallet,
            initiallySelectedInstrumentIds: List<String>?) {
        WalletRepository.createOrder(base64Request, checksum, wallet, DeviceIdProvider.getInstance(activity).deviceId.orEmpty(),
            orderType = WalletOrderType.DEBIT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                val chargeUrl = data.walletCreateOrder.chargeUrl
                if (chargeUrl == null) {
                    Log.w("WalletOps", "wallet order without a charge page: ${data.walletCreateOrder.message}")
                    returnError(activity, requestCode, ErrorResult.unknown())
                } else {
                    val intent = if (wallet == Wallet.MOBIKWIK) MobikwikWebViewActivity.newIntent(activity, chargeUrl)
                    else AlraLinWebViewActivity.newIntent(activity, chargeUrl)
                    activity.startActivityForResult(intent, requestCode)
                }
            }, {
                Log.w("WalletOps", "wallet order failed", it)
                returnError(activity, requestCode, it as? ErrorResult ?: ErrorResult.unknown())
            })
    }

    /** With no charge page to open, the error comes back to [activity] under [requestCode], as a page's result would. */
    private fun returnError(activity: Activity, requestCode: Int, error: ErrorResult) =
        `VerticalWidgetRun$1`.startPaymentError(activity, error.code, error.description, requestCode)

    @JvmStatic
    fun sendOtp(mobileNumber: String, base64Request: String, checksum: String, wallet: Wallet,
                listener: ResponseListener<SendOtpResult>, isResend: Boolean) =
        WalletRouter.sendOtp(wallet, mobileNumber, base64Request, checksum, isResend, listener)

    @JvmStatic
    fun verifyOtp(base64Request: String, checksum: String, wallet: Wallet, otp: String, validateToken: String,
                  listener: ResponseListener<WalletDetails>) =
        WalletRouter.verifyOtp(wallet, otp, validateToken, base64Request, checksum, listener)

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
}
