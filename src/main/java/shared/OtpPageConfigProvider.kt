package shared

import com.alralin.graphql.api.GetOTPReadConfigQuery

/** A payment page screen that can tell the OTP settings of the bank page it shows. */
interface OtpPageConfigProvider {
    fun getOtpPageConfig(): OtpPageConfig?
}

/** The OTP settings of one bank page: its regexes, wait time and resend limit. */
class OtpPageConfig(
    val senderRegex: String,
    val messageBodyRegex: String,
    val otpRegex: String,
    val otpWaitTime: Int,
    val resendLimit: Int,
)

object OtpPageConfigMapper {
    fun toOtpPageConfig(page: GetOTPReadConfigQuery.PaymentPage): OtpPageConfig =
        OtpPageConfig(page.senderRegex, page.messageBodyRegex, page.otpRegex, page.timer, page.resendLimit)
}
