package common

/** What the CVV screen is opened with. */
object NavigationArgs {
    data class Cvv(
        val base64Request: String,
        val callerRequestCode: Int,
        val cardToken: String,
        val checksum: String
    )
}
