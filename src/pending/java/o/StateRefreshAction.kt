/*
 * Asks the device's tracking-state refresher to refresh; refreshTracking runs this on TaskRunner.
 */
package o

import kotlin.Unit

internal object StateRefreshAction : () -> Unit {
  override fun invoke() {
    AppStartup.getDevice().trackingState
      .refresher
      .refresh()
  }
}
