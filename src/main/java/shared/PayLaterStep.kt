package shared

/** The pay-later flow's steps: the start (consent) screen, then the OTP screen. */
sealed class PayLaterStep {
    data class Start(val base64Request: String, val checksum: String) : PayLaterStep()

    data class Otp(
        val base64Request: String,
        val checksum: String,
        val phone: String,
        val transactionRefNo: String,
        val dueDate: String
    ) : PayLaterStep()
}
