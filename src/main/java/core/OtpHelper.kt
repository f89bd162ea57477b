package core

import org.json.JSONObject
import java.util.regex.Pattern

/** Reads an OTP out of an SMS with the page's regexes, and builds the messages the OTP sheet sends. */
object OtpHelper {

    /**
     * The sender and body must match their regexes where given; the OTP is the first match of
     * otpRegex in the body.
     */
    fun parseOtpSms(
        sender: String?,
        senderRegex: String?,
        messageBodyRegex: String?,
        otpRegex: String?,
        message: String,
    ): OtpParseResult {
        if (sender != null && !senderRegex.isNullOrEmpty() && !Pattern.compile(senderRegex).matcher(sender).find()) {
            return OtpParseResult(null, null)
        }
        if (!messageBodyRegex.isNullOrEmpty() && !Pattern.compile(messageBodyRegex).matcher(message).find()) {
            return OtpParseResult(null, null)
        }
        if (otpRegex.isNullOrEmpty()) return OtpParseResult(null, null)
        val matcher = Pattern.compile(otpRegex).matcher(message)
        val matches = ArrayList<String>()
        while (matcher.find()) matches.add(matcher.group())
        return OtpParseResult(matches.firstOrNull(), matches)
    }

    fun buildManualEntryMessage(entity: String): String =
        JSONObject().put("action", "manual_entry").put("entity", entity).toString()

    fun buildResendMessage(resendPayload: String): String =
        JSONObject().put("action", "resend").put("payload", resendPayload).toString()

    fun buildOtpSubmitMessage(entity: String, transactionReferenceId: String, otp: String): String =
        JSONObject().put("action", "submit").put("entity", entity)
            .put("transactionReferenceId", transactionReferenceId).put("otp", otp).toString()
}
