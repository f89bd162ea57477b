/*
 * Handles a failed guest init by sending a failure log, using PLUGGER_FETCH_FAIL when the
 * throwable has no message.
 */
package o

import kotlin.Unit

import kotlin.jvm.internal.Lambda

object GuestInitFailureCallback : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(thr: Throwable) {
        PluggerManager.sendLog(PluggerManager.buildFailureLog(thr.localizedMessage ?: "PLUGGER_FETCH_FAIL",
                "SOURCE_INIT_GUEST"))
    }

}
