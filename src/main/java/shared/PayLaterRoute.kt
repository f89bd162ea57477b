package shared

/** Arguments of the pay-later start (consent) screen. */
sealed class PayLaterRoute {
    data class CredentialInput(
        val base64Request: String,
        val checksum: String,
        val payLaterName: String,
        val offerTags: ArrayList<String>
    ) : PayLaterRoute()
}
