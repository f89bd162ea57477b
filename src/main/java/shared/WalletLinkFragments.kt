package shared

import androidx.fragment.app.Fragment
import com.alralin.commons.wallets.Wallet
import com.alralin.ui.wallets.WalletCredentialInputFragment
import com.alralin.ui.wallets.WalletVerifyInputFragment
import core.WalletFlow
import core.WalletLinkFlow

/** The wallet link screen's two steps, each given its arguments. */
object WalletLinkFragments {
    object Factory {
        fun createLinkFragment(wallet: Wallet, base64Request: String, checksum: String, credentialEditable: Boolean): Fragment =
            WalletCredentialInputFragment().apply {
                setArguments(WalletLinkFlow.Arguments(wallet, credentialEditable, checksum, base64Request))
            }

        fun createOtpFragment(wallet: Wallet, base64Request: String, checksum: String, mobileNumber: String,
                              validateToken: String): Fragment =
            WalletVerifyInputFragment().apply {
                applyArguments(WalletFlow.VerifyInputArgs(wallet, base64Request, checksum, validateToken, mobileNumber))
            }
    }
}
