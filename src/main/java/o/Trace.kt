package o

import com.garmeza.react.InstabugCustomTrace
import common.InstabugHelper

/** Starts and stops the named execution traces of the SQLite and ML-edge modules. */
object Trace {
    @JvmStatic
    fun start(trace: InstabugCustomTrace) {
        InstabugHelper.INSTANCE.startTrace(trace)
    }

    @JvmStatic
    fun stop(trace: InstabugCustomTrace) {
        InstabugHelper.INSTANCE.endTrace(trace)
    }
}
