package shared

/** The wallet link screen's step: asking for the OTP, then verifying it. */
sealed class WalletLinkState {
    data class Request(val base64Request: String, val checksum: String, val credentialEditable: Boolean) : WalletLinkState()

    data class Verify(val base64Request: String, val checksum: String, val mobileNumber: String, val validateToken: String) :
        WalletLinkState()
}
