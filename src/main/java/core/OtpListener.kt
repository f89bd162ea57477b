package core

/** Receives the messages the OTP sheet sends to the page: manual entry, resend and OTP submit. */
interface OtpListener {
    fun onMessage(message: String)
}
