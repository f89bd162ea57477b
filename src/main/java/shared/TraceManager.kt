package shared

import com.garmeza.react.InstabugCustomTrace
import common.InstabugHelper

/** Starts and ends the app's named execution traces. */
object TraceManager {
    @JvmStatic
    fun startTrace(trace: InstabugCustomTrace) {
        InstabugHelper.INSTANCE.startTrace(trace)
    }

    @JvmStatic
    fun endTrace(trace: InstabugCustomTrace) {
        InstabugHelper.INSTANCE.endTrace(trace)
    }
}
