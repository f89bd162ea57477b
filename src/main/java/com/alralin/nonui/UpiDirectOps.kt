package com.alralin.nonui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UserAccountResponse
import com.alralin.upi.direct.UpiDirectActivity
import com.alralin.upi.direct.UpiDirectFlow
import o.UpiDirectManager

/**
 * The in-app UPI calls behind AlraLin.getUpiDirect(): onboarding, paying and managing accounts run
 * in UpiDirectActivity, whose result returns to the activity under requestCode; the SDK session
 * calls (initiate, accounts, terminate) go to o.UpiDirectManager.
 */
object UpiDirectOps {
    @JvmStatic
    fun onboardUser(activity: Activity, requestCode: Int, base64Request: String, checksum: String) =
        activity.startActivityForResult(
            UpiDirectActivity.newIntent(activity, base64Request, checksum, flow = UpiDirectFlow.ONBOARD), requestCode)

    @JvmStatic
    fun manage(activity: Activity, requestCode: Int, base64Request: String, checksum: String) =
        activity.startActivityForResult(
            UpiDirectActivity.newIntent(activity, base64Request, checksum, flow = UpiDirectFlow.MANAGE), requestCode)

    @JvmStatic
    fun pay(
        activity: Activity, requestCode: Int, base64Request: String, checksum: String, accountRefId: String, ifsc: String,
        bankName: String, bankCode: String, accountType: String, deviceFingerPrint: String, customerMobileNumber: String,
        bankAccountUniqueId: String, maskedAccountNumber: String, mpinLength: String, mpinSet: String, isPrimary: String,
        otpLength: String, atmPinLength: String, vpa: String, showStatusScreen: Boolean
    ) = activity.startActivityForResult(
        UpiDirectActivity.newIntent(
            activity, base64Request, checksum, accountRefId, ifsc, bankName, bankCode, accountType, deviceFingerPrint,
            customerMobileNumber, bankAccountUniqueId, maskedAccountNumber, mpinLength, mpinSet, isPrimary, otpLength,
            atmPinLength, vpa, showStatusScreen, UpiDirectFlow.PAY
        ), requestCode)

    @JvmStatic
    fun initiate(merchantKey: String, accountKey: String, merchantCustomerId: String, listener: ResponseListener<Boolean>) =
        UpiDirectManager.initialize(merchantKey, accountKey, merchantCustomerId, listener)

    @JvmStatic
    fun getUserAccounts(fragmentActivity: FragmentActivity, base64Request: String, checksum: String,
                        listener: ResponseListener<UserAccountResponse>) =
        UpiDirectManager.fetchUserAccounts(fragmentActivity, base64Request, checksum, listener)

    @JvmStatic
    fun terminate() = UpiDirectManager.terminate()
}
