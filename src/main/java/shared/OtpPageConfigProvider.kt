package shared

import o.OtpPageConfig

/** A payment page screen that can tell the OTP settings of the bank page it shows. */
interface OtpPageConfigProvider {
    fun getOtpPageConfig(): OtpPageConfig?
}
