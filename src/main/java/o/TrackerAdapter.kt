package o

import com.alralin.commons.AuthModel

/**
 * The wallet charges' events (the auto-debit's AutoDebitTransition, Mobikwik's, PhonePe's, Paytm's),
 * under their callers' names; each is sent by the first commit's o.RxSubscriptions (charge and
 * recharge start and status).
 */
object TrackerAdapter {
    fun trackAmountMismatch(authModel: AuthModel, walletName: String, walletBalance: Double?) =
        RxSubscriptions.INSTANCE.trackWalletChargeStart(authModel, walletName, walletBalance)

    fun trackAmountRemaining(authModel: AuthModel, walletName: String, rechargeAmount: Double) =
        RxSubscriptions.INSTANCE.trackWalletRechargeStart(authModel, walletName, rechargeAmount)

    fun trackResult(authModel: AuthModel, walletName: String, success: Boolean, message: String?) =
        RxSubscriptions.INSTANCE.trackWalletChargeStatus(authModel, walletName, success, message)

    fun trackErrorWithAmount(authModel: AuthModel, walletName: String, success: Boolean, message: String?, rechargeAmount: Double) =
        RxSubscriptions.INSTANCE.trackWalletRechargeStatus(authModel, walletName, success, message, rechargeAmount)
}
