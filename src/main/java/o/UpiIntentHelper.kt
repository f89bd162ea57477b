package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.alralin.commons.upi.UpiApp
import com.alralin.upi.UpiActivity

/**
 * The UPI intent helpers of the payments SDK: the apps installed that answer a upi://pay intent,
 * the UPI intent flow for one of them, and an error handed back through the same flow.
 */
object UpiIntentHelper {
    fun queryUpiApps(context: Context): List<ResolveInfo> =
        context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW).setData(Uri.parse("upi://pay")), PackageManager.MATCH_DEFAULT_ONLY)

    /** Opens the UPI intent flow with upiApp; its result returns under requestCode. */
    fun startUpi(activity: Activity, base64Request: String, checksum: String, upiApp: UpiApp, requestCode: Int) =
        activity.startActivityForResult(UpiActivity.createIntent(activity, base64Request, checksum, upiApp), requestCode)

    /** Ends the flow with the error (code, message): the UPI screen returns it under requestCode. */
    fun showError(activity: Activity, code: String, message: String, requestCode: Int) =
        activity.startActivityForResult(UpiActivity.createErrorIntent(activity, code, message), requestCode)
}
