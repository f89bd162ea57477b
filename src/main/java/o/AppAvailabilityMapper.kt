/*
 * Turns a UPI app status into an async source of the app itself. It looks the app up by name in
 * the repository only when the status says the app is available.
 */
package o

import o.UpiRepository as UpiAppRepository
import o.`TextViewCompat$Api17Impl` as AsyncSource

import android.app.Activity
import com.alralin.commons.ErrorResult
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppStatus

class AppAvailabilityMapper(private val activity: Activity, private val upiAppName: String): Function1<UpiAppStatus, AsyncSource<UpiApp>>  {

    override fun invoke(upiAppAvailability: UpiAppStatus): AsyncSource<UpiApp> {
        // An unavailable app never reaches the repository and instead yields an AsyncSource
        // carrying error code FE007.
        return if (upiAppAvailability.isAvailable) UpiAppRepository.fetchAppByName(activity, upiAppName)
        else AsyncSource.Instrument(ErrorResult("FE007", "Upi App not available"))
    }
}
