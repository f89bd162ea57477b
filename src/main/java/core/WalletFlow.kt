package core

import com.alralin.commons.wallets.Wallet

/** The wallet link flow's OTP step: its arguments. */
object WalletFlow {
    data class VerifyInputArgs(
        val wallet: Wallet,
        val base64Request: String,
        val checksum: String,
        val validateToken: String,
        val mobileNumber: String
    )
}
