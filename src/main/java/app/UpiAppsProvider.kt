package app

import android.content.Context
import com.alralin.commons.ResponseListener
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.nonui.UpiOps

/** The UPI apps installed on the device, for the SDK's per-app availability checks. */
object UpiAppsProvider {
    fun fetchUpiApps(context: Context, listener: ResponseListener<UpiAppsResponse>) =
        UpiOps.getDeviceUpiApps(context, listener)
}
