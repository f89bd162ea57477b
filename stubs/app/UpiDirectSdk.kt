package app

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.upi.UserAccountResponse

/**
 * Stands in for the in-app UPI SDK (the payment vendor's UPI plug-in over the NPCI library, not
 * served): there is no UPI account or bank here, so every flow and account call fails as not
 * available and nothing is paid; it consumes no back press, activity or permission result.
 */
object UpiDirectSdk {
    private fun notAvailable() = ErrorResult("FE007", "In-app UPI is not available")

    fun onboard(fragmentActivity: FragmentActivity, base64Request: String, checksum: String, listener: (Response<Any>) -> Unit) =
        listener(Response.Error(notAvailable()))

    fun manage(fragmentActivity: FragmentActivity, base64Request: String, checksum: String, listener: (Response<Any>) -> Unit) =
        listener(Response.Error(notAvailable()))

    fun pay(
        fragmentActivity: FragmentActivity, base64Request: String, checksum: String, accountRefId: String, ifsc: String,
        bankName: String, bankCode: String, accountType: String, deviceFingerprint: String, customerMobile: String,
        bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String, isPrimary: String,
        otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean, listener: (Response<Any>) -> Unit
    ) = listener(Response.Error(notAvailable()))

    fun initiate(merchantKey: String, accountKey: String, merchantCustomerId: String, listener: (Response<Boolean>) -> Unit) =
        listener(Response.Error(notAvailable()))

    fun getUserAccounts(fragmentActivity: FragmentActivity, base64Request: String, checksum: String,
                        listener: (Response<UserAccountResponse>) -> Unit) =
        listener(Response.Error(notAvailable()))

    fun terminate() {}

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}

    fun handleBackPress(): Boolean = false

    fun handlePermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
}
