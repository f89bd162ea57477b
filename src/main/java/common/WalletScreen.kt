package common

import com.alralin.commons.wallets.DreamXWalletInfo

/** The wallet onboarding screens' arguments. */
sealed class WalletScreen {
    data class Onboarding(val base64Request: String, val checksum: String, val dreamXWalletInfo: DreamXWalletInfo) : WalletScreen()
}
