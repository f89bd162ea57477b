package shared

import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.WalletDetails
import common.WalletOnboardingEvent
import common.WalletOnboardingListener
import core.WalletFlowListener
import core.WalletState

/** A step of the wallet onboarding, as its activity (`WalletOnboardingActivity`) takes it. */
sealed class OnboardingStep {
    data class ShowWallet(val details: WalletDetails) : OnboardingStep()

    data class WalletAction(val details: WalletDetails, val result: PaymentResult?) : OnboardingStep()

    data class Finish(val result: PaymentResult) : OnboardingStep()

    data class Complete(val result: WalletDetails) : OnboardingStep()

    data class Loading(val title: String?, val cancelable: Boolean, val show: Boolean) : OnboardingStep()

    object Unknown : OnboardingStep()

    object Cancelled : OnboardingStep()

    object Refresh : OnboardingStep()
}

/**
 * The wallet onboarding's host. Its three screens report to it through their own listeners; each
 * report is the step named here: the OTP screen's close, loading and verified wallet, the creation
 * screen's ready wallet (its result screen; without details, its order's result) and retry (the
 * onboarding again), and the result screen's next step (the details or the payment result).
 */
interface OnOnboardingStepCallback : WalletOnboardingListener, WalletFlowListener, OnCreateWalletNextListener {
    fun onStep(onboardingStep: OnboardingStep)

    override fun onEvent(event: WalletOnboardingEvent) = onStep(
        when (event) {
            WalletOnboardingEvent.Close -> OnboardingStep.Cancelled
            is WalletOnboardingEvent.Loading -> OnboardingStep.Loading(event.message, false, event.showLoading)
            is WalletOnboardingEvent.Verified -> OnboardingStep.ShowWallet(event.details)
        }
    )

    override fun onWalletState(state: WalletState) = onStep(
        when (state) {
            is WalletState.Ready -> state.details?.let { OnboardingStep.WalletAction(it, state.result) }
                ?: OnboardingStep.Finish(state.result)
            WalletState.Retry -> OnboardingStep.Refresh
        }
    )

    override fun onCreateWalletNext(nextStep: WalletNextStep) = onStep(
        when (nextStep) {
            is WalletNextStep.WithWalletDetails -> OnboardingStep.Complete(nextStep.details)
            is WalletNextStep.WithPaymentResult -> OnboardingStep.Finish(nextStep.result)
        }
    )
}
