package shared

import com.alralin.graphql.api.GetOTPReadConfigQuery
import core.OtpHelper
import org.json.JSONObject
import java.util.regex.Pattern

/** Finds the bank page that asks for an OTP, builds the scripts run on it, and reads the OTP SMS. */
object OtpReadUtils {

    fun findPaymentPage(pages: List<GetOTPReadConfigQuery.PaymentPage>, url: String): GetOTPReadConfigQuery.PaymentPage? =
        pages.firstOrNull { Pattern.compile(it.urlRegex).matcher(url).find() }

    /** Reports to JSInterface.elementsExist whether the OTP field, submit button and resend link are on the page. */
    fun buildElementsCheckScript(showResendButton: Boolean, otpInput: String, submitButton: String, resendLink: String): String {
        val resend = if (showResendButton) "document.querySelector(${JSONObject.quote(resendLink)}) != null" else "true"
        return "javascript:window.JSInterface.elementsExist(" +
            "String(document.querySelector(${JSONObject.quote(otpInput)}) != null), " +
            "String(document.querySelector(${JSONObject.quote(submitButton)}) != null), " +
            "String($resend));"
    }

    /** Focuses the page's OTP field and tells JSInterface.onInputFocus. */
    fun buildOtpInputScript(otpInput: String?): String =
        "javascript:(function(){var e=document.querySelector(${JSONObject.quote(otpInput ?: "")});" +
            "if(e){e.focus();window.JSInterface.onInputFocus();}})();"

    fun parseSms(sender: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?, message: String): SmsOtp =
        SmsOtp(OtpHelper.parseOtpSms(sender, senderRegex, messageBodyRegex, otpRegex, message))

    class SmsOtp(private val result: core.OtpParseResult) {
        fun isSuccess(): Boolean = result.isMatched
        fun otp(): String? = result.otp
        fun otpMatches(): List<String>? = result.matchDetails
    }
}
