package core

/** The screen's current OTP session, read by the OTP sheet for its timers and messages. */
interface OtpSessionProvider {
    val otpSession: OtpSession?
}

/** One OTP step of a payment page: who asks (entity), the transaction, resend payload and limits. */
class OtpSession(
    val entity: String,
    val transactionReferenceId: String,
    val resendPayload: String,
    val otpWaitTime: Int,
    val resendLimit: Int,
    val showTimeoutScreen: Boolean,
)
