package o

import android.app.Activity
import android.content.Intent

/**
 * A UPI app payment (Google Pay, PhonePe): start creates the order and opens the app for a result
 * under requestCode, onResult verifies what the app returned, cancel drops the calls in flight.
 */
interface PaymentLauncher {
    fun start(activity: Activity, base64Request: String, checksum: String, requestCode: Int, options: ArrayList<String>?)

    fun onResult(base64Request: String, resultCode: Int, data: Intent?)

    fun cancel()
}
