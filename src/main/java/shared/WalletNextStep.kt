package shared

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.WalletDetails

/** What the wallet-created screen continues with: the wallet's details or the payment's result. */
sealed class WalletNextStep {
    data class WithWalletDetails(val details: WalletDetails) : WalletNextStep()

    data class WithPaymentResult(val result: PaymentResult) : WalletNextStep()
}

/** The host of the wallet-created screen. */
interface OnCreateWalletNextListener {
    fun onCreateWalletNext(nextStep: WalletNextStep)
}

/** The wallet onboarding screens' arguments. */
object OnboardingArguments {
    data class CreateWalletSuccess(
        val base64Request: String,
        val paymentResult: PaymentResult?,
        val walletDetails: WalletDetails?,
        val dreamXWalletInfo: DreamXWalletInfo?
    )
}
