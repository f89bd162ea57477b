/*
 * Reads whether StatusCheck reports enabled and sends that flag as a StatusEvent through the
 * shared event tracker.
 */
package o

import kotlin.Unit

internal object BackPressEventLogger : () -> Unit {

  override fun invoke() {
    val enabled = StatusCheck.isEnabled()
    AppStartup.getAppController().eventTracker
      .trackEvent(
        StatusEvent(
          StatusProperty(enabled)
        )
      )
  }
}
