package support

import android.util.Log
import com.alralin.commons.AuthModel

/** Events of the pay-later OTP screen: resend and verify, each with its outcome. */
object PayLaterTracker {
    fun trackResendOtp(authModel: AuthModel, transactionRefNo: String, dueDate: String) =
        log("PayLaterResendOtp", authModel, transactionRefNo)

    fun trackResendOtpResult(authModel: AuthModel, transactionRefNo: String, dueDate: String, attemptsRemaining: Int?,
                             errorCode: String? = null, errorMessage: String? = null) =
        log("PayLaterResendOtpResult", authModel, transactionRefNo,
            "attemptsRemaining=$attemptsRemaining errorCode=$errorCode errorMessage=$errorMessage")

    fun trackVerifyOtp(authModel: AuthModel, transactionRefNo: String, dueDate: String) =
        log("PayLaterVerifyOtp", authModel, transactionRefNo)

    fun trackVerifyOtpResult(authModel: AuthModel, transactionRefNo: String, dueDate: String, autoRead: Boolean,
                             errorCode: String? = null, errorMessage: String? = null) =
        log("PayLaterVerifyOtpResult", authModel, transactionRefNo, "errorCode=$errorCode errorMessage=$errorMessage")

    private fun log(event: String, authModel: AuthModel, transactionRefNo: String, extra: String = "") =
        Log.d("PayLaterTracker", "$event orderNumber=${authModel.orderNumber} txn=$transactionRefNo $extra")
}
