package o

import android.app.Activity
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.commons.constants.Constants
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.wallets.WalletActivity
import com.alralin.wallets.models.WalletFlow
import internal.AmazonPaySession
import internal.DreamPaySession as AlraLinSession
import internal.MobikwikSession
import internal.PaytmSession
import internal.PhonePeSession

/**
 * Picks the [WalletSession] implementation for a wallet (Paytm, PhonePe, Amazon Pay,
 * Mobikwik or AlraLin) and routes wallet flows to it, or launches [WalletActivity]
 * for the link-account and charge flows.
 */
object WalletRouter {

    // Flows that need a session capability report an "FE005" unsupported error to the
    // caller's listener when the session or the capability is missing.

    /** Launches [WalletActivity] to run the link-account flow for [wallet]. */
    fun linkAccount(activity: Activity, requestCode: Int, wallet: Wallet, base64Request: String, checksum: String) =
        startWalletActivity(activity, requestCode, base64Request, checksum, WalletFlow.LINK_ACCOUNT, wallet, null, null, null)

    /** Launches [WalletActivity] to run the charge flow for [wallet]. */
    fun charge(activity: Activity, requestCode: Int, merchantCode: String? = null, wallet: Wallet,
               base64Request: String, checksum: String, options: List<String>?, availableAmount: Double? = null) =
        startWalletActivity(activity, requestCode, base64Request, checksum, WalletFlow.CHARGE, wallet, options, merchantCode, availableAmount)

    /** Drives the unlink flow for [wallet]. */
    fun unlink(wallet: Wallet, base64Request: String, checksum: String, unlinkWalletListener: ResponseListener<UnlinkResult>) {
        withPrimer(null, null, wallet, null, base64Request, checksum, null, "Unlink", unlinkWalletListener) { it.walletHandler.unlink(unlinkWalletListener) }
    }

    /** Sends an OTP to [mobileNumber]; [resend] is passed through to the wallet session. */
    fun sendOtp(wallet: Wallet, mobileNumber: String, base64Request: String, checksum: String, resend: Boolean, sendOtpListener: ResponseListener<SendOtpResult>) =
        withPrimer(null, null, wallet, null, base64Request, checksum, null, "Sending OTP", sendOtpListener) { it.otpRequester.sendOtp(mobileNumber, resend, sendOtpListener) }

    /** Submits the OTP the customer entered; the listener receives the [WalletDetails]. */
    fun verifyOtp(wallet: Wallet, otp: String, validateToken: String, base64Request: String, checksum: String, verifyOtpListener: ResponseListener<WalletDetails>) =
        withPrimer(null, null, wallet, null, base64Request, checksum, null, "Verifying OTP", verifyOtpListener) { it.otpRequester.validateOtp(validateToken, otp, verifyOtpListener) }

    /** Verifies the OTP together with the KYC data in [dreamXWalletInfo]. */
    fun verifyOtpWithKyc(wallet: Wallet, otp: String, validateToken: String, base64Request: String, checksum: String, dreamXWalletInfo: DreamXWalletInfo, verifyOtpListener: ResponseListener<WalletDetails>) =
        withPrimer(null, null, wallet, null, base64Request, checksum, null, "Verifying OTP With KYC", verifyOtpListener) { it.walletDetailsRequester.requestWalletDetails(otp, validateToken, dreamXWalletInfo, verifyOtpListener) }

    /** Places an auto order of [orderType] through the wallet session. */
    fun autoOrder(activity: Activity? = null, requestCode: Int? = null, base64Request: String,
                  checksum: String, wallet: Wallet, orderType: WalletOrderType,
                  autoOrderListener: ResponseListener<PaymentResult>) =
        withPrimer(activity, requestCode, wallet, null, base64Request, checksum, null, "Auto Order", autoOrderListener) { it.walletOrderPayer.payOrder(orderType, autoOrderListener) }

    /** Fetches the wallet details; nothing happens when [wallet] has no session. */
    fun walletDetails(base64Request: String, checksum: String, wallet: Wallet, listener: ResponseListener<WalletDetails>) {
        // Unlike the withPrimer flows, a null session sends no FE005 error, so the listener is
        // never called.
        val session = WalletRouter.sessionFor(null, null, wallet, null, base64Request, checksum, null)
        session?.fetchWalletDetails(base64Request, checksum, listener)
    }

    /**
     * Auto-debit entry point. Runs the auto-debit session when [wallet] is eligible for
     * the request amount, otherwise falls back to the [charge] flow.
     */
    fun autoDebit(wallet: Wallet, activity: Activity, requestCode: Int, base64Request: String,
                  checksum: String, options: List<String>?, availableAmount: Double,
                  autoDebitListener: ResponseListener<PaymentResult>) {
        // The request amount is read from the decoded base64Request, so the request has to decode
        // before either branch runs.
        if (isAutoDebitEligible(wallet, availableAmount, base64Request.asAuthModel().amount)) {
            autoDebitSession(activity, requestCode, wallet, availableAmount, base64Request, checksum, options, autoDebitListener)
        } else {
            // autoDebitListener is not notified on this path; the outcome comes back through the
            // activity result for requestCode.
            charge(activity, requestCode, null, wallet, base64Request, checksum, options, availableAmount)
        }
    }

    // Auto-debit dispatch

    private fun autoDebitSession(activity: Activity, requestCode: Int, wallet: Wallet, availableAmount: Double, base64Request: String, checksum: String, options: List<String>?, autoDebitListener: ResponseListener<PaymentResult>) =
        withPrimer(activity, requestCode, wallet, availableAmount, base64Request, checksum, options, "AutoDebit", autoDebitListener) { it.walletTask.attach(autoDebitListener) }

    // Primer + dispatch -----------------------------------------------------------

    /**
     * Resolves the session for [wallet] and invokes [block]; reports [action] as
     * unsupported to [elseListener] if the session or the capability used by [block] is null.
     */
    private inline fun <T> withPrimer(activity: Activity?, requestCode: Int?, wallet: Wallet, availableAmount: Double?, base64Request: String, checksum: String, options: List<String>?, action: String, elseListener: ResponseListener<T>, block: (WalletSession) -> kotlin.Unit?) {
        // Only the Mobikwik and AlraLin sessions receive activity and requestCode; the other
        // wallets ignore them.
        val session = WalletRouter.sessionFor(activity, requestCode, wallet, availableAmount, base64Request, checksum, options)
        // When the session exists but the capability used by block is null, block returns null, so
        // the elvis still falls through to the unsupported error.
        session?.let { block(it) } ?: WalletRouter.elseBlock(elseListener, action, wallet)
    }

    /** Reports that [flow] is unsupported for [wallet]. */
    private fun <T> elseBlock(listener: ResponseListener<T>, flow: String, wallet: Wallet) {
        // The message names the flow and wallet.name, so each caller passes its own action label.
        listener.onEvent(Response.Error(ErrorResult("FE005", Constants.ErrorMessages.unsupported(flow, wallet.name))))
    }

    private fun startWalletActivity(activity: Activity, requestCode: Int, base64Request: String, checksum: String, flow: WalletFlow, wallet: Wallet, options: List<String>?, merchantCode: String? = null, availableAmount: Double? = null) {

        val walletActivityIntent = WalletActivity.newIntent(activity, base64Request, checksum, flow, wallet, options, merchantCode, availableAmount)
        // The result is delivered to this activity's onActivityResult under requestCode, so the
        // caller must use a code it can tell apart.
        activity.startActivityForResult(walletActivityIntent, requestCode)
    }

    /**
     * Amazon Pay never qualifies for auto-debit; Mobikwik and AlraLin always do, other
     * wallets only when [availableAmount] covers [requestAmount].
     */
    private fun isAutoDebitEligible(wallet: Wallet, availableAmount: Double, requestAmount: Double): Boolean {
        // For example, with 150.0 available against a 200.0 request, Paytm and PhonePe fall back
        // to charge, Mobikwik and AlraLin still auto-debit, and Amazon Pay never does.
        return wallet != Wallet.AMAZONPAY && (availableAmount >= requestAmount || wallet == Wallet.MOBIKWIK || wallet == Wallet.ALRALIN)
    }

    /** Returns [options] as an ArrayList, copying it when it is some other list type. */
    private fun toArrayList(options: List<String>?): ArrayList<String>? =
        options as? ArrayList<String> ?: options?.let { ArrayList(it) }

    /** Builds the [WalletSession] for [wallet], or `null` when the wallet has none. */
    private fun sessionFor(activity: Activity?, requestCode: Int?, wallet: Wallet, availableAmount: Double?, base64Request: String, checksum: String, options: List<String>? = null): WalletSession? =
        when (wallet) {
            // Options are handed to the sessions as an ArrayList (or null), the list type they take.
            Wallet.AMAZONPAY -> AmazonPaySession(base64Request, checksum, toArrayList(options), availableAmount)
            Wallet.PAYTM -> PaytmSession(base64Request, checksum, toArrayList(options), availableAmount)
            Wallet.MOBIKWIK -> MobikwikSession(activity, requestCode, base64Request, checksum, null, toArrayList(options), availableAmount)
            Wallet.PHONEPE -> PhonePeSession(base64Request, checksum, toArrayList(options), availableAmount)
            Wallet.ALRALIN -> AlraLinSession(activity, requestCode, base64Request, checksum, toArrayList(options), null, availableAmount)
            else -> null
        }
}
