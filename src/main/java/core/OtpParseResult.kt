package core

/** The outcome of reading an SMS for an OTP: the OTP found (if any) and every regex match. */
class OtpParseResult(
    val otp: String?,
    val matchDetails: List<String>?,
) {
    val isMatched: Boolean get() = otp != null
}
