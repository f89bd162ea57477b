package shared

import android.app.Activity
import com.alralin.commons.wallets.WalletDetails

/**
 * The wallet link screen's host, told by its steps: the OTP went out (to the number, with its
 * validate token), sending it failed, the wallet is linked, or the flow is closed.
 */
interface WalletLinkListener {
    fun onOtpSent(mobileNumber: String, validateToken: String)

    fun onOtpSendFailed()

    /** onOtpSendFailed, under the name the OTP step calls. */
    fun onSendOtpFailed() = onOtpSendFailed()

    fun onWalletLinked(walletDetails: WalletDetails)

    /** Ends the flow: the host screen finishes. */
    fun onClosed() {
        (this as? Activity)?.finish()
    }
}
