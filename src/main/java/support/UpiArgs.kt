package support

import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability

/** Arguments of the UPI app list (UPIIntentFragment.applyArguments). */
object ArgBinder {
    data class Args(
        val base64Request: String,
        val checksum: String,
        val upiEnabledApps: ArrayList<UpiApp>,
        val upiCollectAvailability: UpiCollectAvailability,
        val requestCode: Int
    )
}

/** Arguments of the payment screens (UPICollectFragment.bindArguments). */
sealed class ScreenArgs {
    data class UpiCollect(
        val base64Request: String,
        val checksum: String,
        val requestCode: Int,
        val upiCollectAvailability: UpiCollectAvailability
    ) : ScreenArgs()
}
