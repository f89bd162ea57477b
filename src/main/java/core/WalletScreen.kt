package core

/** A wallet onboarding screen that its retry sheet asks to try again. */
interface WalletScreen {
    fun retry()
}
