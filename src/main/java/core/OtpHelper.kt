package core

import org.json.JSONObject

/** Builds the messages the OTP sheet sends. */
object OtpHelper {

    fun buildManualEntryMessage(entity: String): String =
        JSONObject().put("action", "manual_entry").put("entity", entity).toString()

    fun buildResendMessage(resendPayload: String): String =
        JSONObject().put("action", "resend").put("payload", resendPayload).toString()

    fun buildOtpSubmitMessage(entity: String, transactionReferenceId: String, otp: String): String =
        JSONObject().put("action", "submit").put("entity", entity)
            .put("transactionReferenceId", transactionReferenceId).put("otp", otp).toString()
}
