/*
 * Forwards an error to AppStartup, which logs its message as an event.
 */
package o

import kotlin.Unit

internal object InitErrorHandler : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    AppStartup.logAppsFlyerTimeoutEvent(throwable)
  }
}
