/*
 * Forwards analytics events to the application's event messenger as a PLOTLINE_EVENT map payload.
 * The other tracker hooks do nothing or return an empty observable or an empty string.
 */
package o

import android.app.Application
import com.app.dream11.dream11.AppConstants
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.NewEvents
import io.reactivex.Observable
import java.util.HashMap

class PlotlineEventTracker(application: Application, uiListener: UiListener, device: DeviceInfo, appService: AppService) : BaseEventTracker(application, uiListener, device) {

    override fun trackEvent(events: NewEvents?): Boolean {
        val eventName = events?.eventName
        val eventProperties = events?.propertiesMap
        val map = HashMap<String, Any?>()
        map["eventName"] = events?.eventName
        // The cast needs propertiesMap to be a non-null HashMap; a null event or map, or another
        // map type, throws here before anything is sent.
        map["eventProperties"] = events?.propertiesMap as HashMap<*, *>
        EventDispatcher.setFinalValue(DreamApplication.getInstance().eventMessenger, "PLOTLINE_EVENT",
            EventMessage.Payload.MapPayload(PayloadConverter.convert(map)), true)

        // Reports true for every event that reaches this line.
        return true
    }

    override fun setUserState(userState: UserState) {
    }

    override fun <T> emptyResult(): Observable<T> {
        return Observable.empty<T>()
    }

    override fun defaultValue(keys: AppConstants.EventKeys?): Any {
        return ""
    }

    override fun storeValue(keys: AppConstants.EventKeys?, value: Any?) {
    }

    override fun reset() {
    }

    override fun onAuthResponse(response: AuthResponse?) {
    }

}
