package core

import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/** The wallet link flow's OTP step: its arguments. */
object WalletFlow {
    data class VerifyInputArgs(
        val wallet: Wallet,
        val base64Request: String,
        val checksum: String,
        val validateToken: String,
        val mobileNumber: String
    )

    /** The wallet-creation screen's arguments. */
    data class WalletArguments(
        val base64Request: String,
        val checksum: String,
        val walletDetails: WalletDetails?,
        val isJit: Boolean
    )
}
