// Stand-in (stubs/): the payments SDK's per-wallet sessions (Paytm, PhonePe, Amazon Pay, Mobikwik) over the app's own wallet operations; see the class comments below.
package internal

import android.app.Activity
import android.content.Intent
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.PaymentResult
import app.PaytmOtpRequester
import o.AutoDebitOperation
import o.AutoDebitTransition
import o.MobikwikWalletDelinker
import o.OtpRequester
import o.WalletOtpController
import o.WalletOtpVerifier
import o.WalletOtpRequester
import o.WalletDetailsRequester
import sdk.WalletOtpManager
import o.WalletTask
import o.UnlinkListener
import o.WalletDelinker
import o.WalletDelinkRepository
import o.WalletUnlinker
import o.KeyTimeCycle
import o.PaymentStarter
import o.PaytmPaymentProcessor
import payment.AmazonPayCharger
import payment.UpiFlows
import payments.PhonePeWalletPayment
import o.WalletHandler

// Stand in for the payments SDK's per-wallet sessions (the wallet providers are not to be had):
// each is a StandInWalletSession for its wallet, built with its callers' arguments.

/**
 * Its auto-debit is the app's own (o.AutoDebitOperation): the payments server debits the wallet; its OTP
 * app.PaytmOtpRequester; its unlink the app's own Paytm delink over the payments server (o.WalletUnlinker).
 */
class PaytmSession(base64Request: String, checksum: String, offerTags: ArrayList<String>?, amount: Double?) :
    StandInWalletSession(Wallet.PAYTM), ActivityResultHandler {
    /** Its charge is the app's own (o.PaytmPaymentProcessor): the Paytm order on the payments server, then Paytm's SDK (a stand-in). */
    private val charge = PaytmPaymentProcessor(base64Request, checksum, offerTags, amount)

    override val paymentStarter: PaymentStarter = charge

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
        charge.onActivityResult(requestCode, resultCode, data)

    private val delink = WalletUnlinker(base64Request, checksum)

    override val walletHandler: WalletHandler = object : WalletHandler {
        override fun unlink(responseListener: ResponseListener<UnlinkResult>) = delink.delink(responseListener)
        override fun dispose() = delink.dispose()
    }

    override val otpRequester: OtpRequester = PaytmOtpRequester(base64Request, checksum)

    private val autoDebit = AutoDebitOperation(base64Request, checksum, offerTags, amount)

    override val walletTask: WalletTask = object : WalletTask {
        override fun attach(listener: ResponseListener<PaymentResult>) = autoDebit.execute(listener)
        override fun dispose() = autoDebit.cancel()
    }
}

/**
 * Its unlink is the app's own PhonePe delink over the payments server (o.WalletDelinker), its OTP sdk.WalletOtpManager,
 * its auto-debit o.KeyTimeCycle and its charge payments.PhonePeWalletPayment (the payments server's top-up page,
 * opened for request code 9002; on its result the auto-debit asks the server for the payment's outcome).
 */
class PhonePeSession(base64Request: String, checksum: String, offerTags: ArrayList<String>?, amount: Double?) :
    StandInWalletSession(Wallet.PHONEPE), ActivityResultHandler {
    override val walletHandler: WalletHandler = delinkHandler(WalletDelinker(base64Request, checksum))

    private val autoDebit = KeyTimeCycle(base64Request, checksum, offerTags, amount)

    override val walletTask: WalletTask = object : WalletTask {
        override fun attach(listener: ResponseListener<PaymentResult>) = autoDebit.autoDebit(listener)
        override fun dispose() = autoDebit.dispose()
    }

    private val payment = PhonePeWalletPayment(base64Request, checksum, UpiFlows.WalletSupport.phonePeVersionCode(), amount)

    override val paymentStarter: PaymentStarter = payment

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
        payment.handleResult(requestCode, autoDebit)

    /** Its OTP is the app's own (sdk.WalletOtpManager): sent and validated by the payments server. */
    override val otpRequester: OtpRequester = WalletOtpManager(base64Request, checksum)
}

/** A session's unlink operation that hands its calls to the app's delink. */
private fun delinkHandler(delinker: UnlinkListener): WalletHandler = object : WalletHandler {
    override fun unlink(responseListener: ResponseListener<UnlinkResult>) = delinker.unlink(responseListener)
    override fun dispose() = delinker.dispose()
}

/**
 * Its charge is the app's own (payment.AmazonPayCharger): the order on the payments server, the charge page it
 * names (request code 2), then the server's verification.
 */
class AmazonPaySession(base64Request: String, checksum: String, offerTags: ArrayList<String>?, amount: Double?) :
    StandInWalletSession(Wallet.AMAZONPAY), ActivityResultHandler {
    private val charger = AmazonPayCharger(base64Request, checksum, offerTags, amount)

    override val paymentStarter: PaymentStarter = charger

    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) =
        charger.onActivityResult(requestCode, resultCode, data)
}

/**
 * Opens no page of its own, so no activity result is its. Its unlink is the app's own Mobikwik delink
 * over the payments server (o.MobikwikWalletDelinker).
 */
class MobikwikSession(activity: Activity?, requestCode: Int?, base64Request: String, checksum: String, chargeUrl: String?,
                      offerTags: ArrayList<String>?, amount: Double?) : StandInWalletSession(Wallet.MOBIKWIK), ActivityResultHandler {
    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}

    override val walletHandler: WalletHandler = delinkHandler(MobikwikWalletDelinker(base64Request, checksum))

    /** Its OTP is the app's own (o.WalletOtpController): sent and validated by the payments server. */
    override val otpRequester: OtpRequester = WalletOtpController(base64Request, checksum)

    /** Its auto-debit is the app's own (o.AutoDebitTransition): the payments server charges the wallet. */
    private val autoDebit = AutoDebitTransition(activity, requestCode, base64Request, checksum, offerTags, amount)

    override val walletTask: WalletTask = object : WalletTask {
        override fun attach(listener: ResponseListener<PaymentResult>) = autoDebit.execute(listener)
        override fun dispose() = autoDebit.dispose()
    }
}

/**
 * The AlraLin wallet's session; opens no page of its own, so no activity result is its. Its unlink is
 * the app's own AlraLin wallet delink over the payments server (o.WalletDelinkRepository).
 */
class DreamPaySession(activity: Activity?, requestCode: Int?, base64Request: String, checksum: String, offerTags: ArrayList<String>?,
                      chargeUrl: String?, amount: Double?) : StandInWalletSession(Wallet.ALRALIN), ActivityResultHandler {
    override fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}

    private val delink = WalletDelinkRepository(base64Request, checksum)

    /** Its KYC OTP check is the app's own (o.WalletOtpVerifier): validated by the payments server. */
    override val walletDetailsRequester: WalletDetailsRequester = WalletOtpVerifier(base64Request, checksum)

    /** Its OTP is the app's own (o.WalletOtpRequester): sent and validated by the payments server. */
    override val otpRequester: OtpRequester = WalletOtpRequester(base64Request, checksum)

    override val walletHandler: WalletHandler = object : WalletHandler {
        override fun unlink(responseListener: ResponseListener<UnlinkResult>) = delink.delink(responseListener)
        override fun dispose() = delink.dispose()
    }
}
