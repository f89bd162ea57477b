package support

import androidx.fragment.app.Fragment
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.ui.upi.UPICollectFragment

/** The UPI collect (VPA) screen, opened from the UPI app list. */
object UpiCollectFragmentFactory {
    fun newInstance(base64Request: String, checksum: String, upiCollectAvailability: UpiCollectAvailability,
                    requestCode: Int): Fragment =
        UPICollectFragment().apply {
            bindArguments(ScreenArgs.UpiCollect(base64Request, checksum, requestCode, upiCollectAvailability))
        }
}
