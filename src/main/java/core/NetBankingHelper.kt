package core

import com.alralin.graphql.api.GetNetBankingConfigQuery
import shared.OtpReadUtils
import java.util.regex.Pattern

/** The net banking page's OTP helpers: the bank page a URL is, the scripts run on it, and the OTP SMS. */
object NetBankingHelper {
    /** The first page whose OTP page regex (otpPage) or login page regex (else) finds url. */
    fun findPage(pages: List<GetNetBankingConfigQuery.NetBankingPaymentPage>, url: String, otpPage: Boolean):
        GetNetBankingConfigQuery.NetBankingPaymentPage? =
        pages.firstOrNull {
            val regex = if (otpPage) it.otpUrlRegex else it.loginPageUrlRegex
            !regex.isNullOrEmpty() && Pattern.compile(regex).matcher(url).find()
        }

    fun checkOtpElements(showResendButton: Boolean, otpInputField: String, otpSubmitButton: String,
                         otpResendLink: String?): String =
        OtpReadUtils.buildElementsCheckScript(showResendButton, otpInputField, otpSubmitButton, otpResendLink ?: "")

    fun focusOtpInput(otpInputField: String): String = OtpReadUtils.buildOtpInputScript(otpInputField)

    fun parseOtp(sender: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?,
                 message: String): ParsedOtp =
        ParsedOtp(OtpReadUtils.parseSms(sender, senderRegex, messageBodyRegex, otpRegex, message))

    class ParsedOtp(private val sms: OtpReadUtils.SmsOtp) {
        fun isDetected(): Boolean = sms.isSuccess()
        fun otp(): String? = sms.otp()
        fun detectedWith(): List<String>? = sms.otpMatches()
    }
}
