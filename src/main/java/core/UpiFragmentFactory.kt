package core

import androidx.fragment.app.Fragment
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.ui.upi.UPIIntentFragment
import support.ArgBinder
import support.UpiCollectFragmentFactory

/** The screens the UPI option list hosts: the installed UPI apps, or the collect (VPA) screen. */
object UpiFragmentFactory {
    fun createUpiAppsFragment(base64Request: String, checksum: String, upiApps: ArrayList<UpiApp>,
                              upiCollectAvailability: UpiCollectAvailability, requestCode: Int): Fragment =
        UPIIntentFragment().apply {
            applyArguments(ArgBinder.Args(base64Request, checksum, upiApps, upiCollectAvailability, requestCode))
        }

    fun createCollectFragment(base64Request: String, checksum: String,
                              upiCollectAvailability: UpiCollectAvailability, requestCode: Int): Fragment =
        UpiCollectFragmentFactory.newInstance(base64Request, checksum, upiCollectAvailability, requestCode)
}
