package core

import com.alralin.commons.wallets.Wallet

/** The wallet link flow's first step: its arguments. */
object WalletLinkFlow {
    data class Arguments(
        val walletType: Wallet,
        val isMobileNumberEditable: Boolean,
        val checksum: String,
        val base64Request: String
    )
}
