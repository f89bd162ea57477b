// Stand-in (stubs/): the payments SDK's wallet sessions, whose wallet providers are not to be had; see the class comment below.
package internal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import o.OtpRequester
import o.PaymentStarter
import o.WalletDetailsRequester
import o.WalletHandler
import o.WalletOrderPayer
import o.WalletOtpSender
import o.WalletSession
import o.WalletTask

/**
 * Stands in for the payments SDK's wallet sessions (Paytm, PhonePe, Amazon Pay, Mobikwik and the
 * AlraLin wallet): the wallet providers behind them are not to be had. A payment service: every
 * charge, order and auto-debit answers Loading, then (on the main thread) an FE007 error (nothing is paid); linking
 * (OTP, sign-in) is refused the same way, so no wallet gets linked; the details say not linked.
 */
open class StandInWalletSession(private val wallet: Wallet) : WalletSession {

    private val operations = Operations()

    override val walletDetailsRequester: WalletDetailsRequester get() = operations
    override val walletHandler: WalletHandler get() = operations
    override val walletOtpSender: WalletOtpSender get() = operations
    override val otpRequester: OtpRequester get() = operations
    override val walletOrderPayer: WalletOrderPayer get() = operations
    override val paymentStarter: PaymentStarter get() = operations
    override val walletTask: WalletTask get() = operations

    override fun fetchWalletDetails(id: String, code: String, listener: ResponseListener<WalletDetails>) {
        listener.onEvent(Response.Loading)
        listener.onEvent(Response.Complete(WalletDetails(wallet, false, null)))
    }

    override fun dispose() {}

    private fun unpaid() = ErrorResult("FE007", "${wallet.name} payment not available: not paid")

    private fun unlinked() = ErrorResult("FE007", "${wallet.name} linking not available: not linked")

    /** Loading at once; the answer comes later on the main thread, as a service's would. */
    private fun <T> fail(listener: ResponseListener<T>, error: ErrorResult) {
        listener.onEvent(Response.Loading)
        mainThread.post { listener.onEvent(Response.Error(error)) }
    }

    private val mainThread = Handler(Looper.getMainLooper())

    private inner class Operations : WalletDetailsRequester, WalletHandler, WalletOtpSender, OtpRequester,
        WalletOrderPayer, PaymentStarter, WalletTask {
        override fun requestWalletDetails(id: String, code: String, walletInfo: DreamXWalletInfo, listener: ResponseListener<WalletDetails>) =
            fail(listener, unlinked())

        override fun unlink(responseListener: ResponseListener<UnlinkResult>) = fail(responseListener, unlinked())

        override fun send(activity: Activity, listener: ResponseListener<WalletDetails>) = fail(listener, unlinked())

        override fun validateOtp(id: String, otp: String, listener: ResponseListener<WalletDetails>) = fail(listener, unlinked())

        override fun sendOtp(id: String, flag: Boolean, listener: ResponseListener<SendOtpResult>) = fail(listener, unlinked())

        override fun payOrder(orderType: WalletOrderType, listener: ResponseListener<PaymentResult>) = fail(listener, unpaid())

        override fun startPayment(activity: Activity, listener: ResponseListener<PaymentResult>) = fail(listener, unpaid())

        override fun attach(listener: ResponseListener<PaymentResult>) = fail(listener, unpaid())

        override fun dispose() {}
    }
}
