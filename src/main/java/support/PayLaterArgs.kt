package support

/** Arguments of the pay-later OTP screen. */
sealed class PayLaterArgs {
    data class VerifyInput(
        val base64Request: String,
        val checksum: String,
        val payLaterName: String,
        val transactionRefNo: String,
        val mobileNumber: String,
        val dueDate: String
    ) : PayLaterArgs()
}
