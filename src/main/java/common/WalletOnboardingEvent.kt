package common

import com.alralin.commons.wallets.WalletDetails

/** What the wallet onboarding's OTP screen tells its host: closed, loading shown or hidden, wallet verified. */
sealed class WalletOnboardingEvent {
    object Close : WalletOnboardingEvent()

    data class Loading(val showLoading: Boolean, val message: String? = null) : WalletOnboardingEvent()

    data class Verified(val details: WalletDetails) : WalletOnboardingEvent()
}

/** The host of the wallet onboarding's OTP screen. */
interface WalletOnboardingListener {
    fun onEvent(event: WalletOnboardingEvent)
}
