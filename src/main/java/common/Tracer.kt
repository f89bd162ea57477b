package common

import com.garmeza.react.InstabugCustomTrace
import o.Trace

/** The ML-edge traces, started and ended through the app's trace helper. */
object Tracer {
    @JvmStatic
    fun start(trace: InstabugCustomTrace) = Trace.start(trace)

    @JvmStatic
    fun end(trace: InstabugCustomTrace) = Trace.stop(trace)
}
