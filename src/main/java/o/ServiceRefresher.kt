/*
 * When invoked, asks the game config service, reached through the ServiceFactory singleton, to
 * refresh.
 */
package o

import kotlin.Unit

import com.app.dream11.core.factory.ServiceFactory

internal object ServiceRefresher : () -> Unit {

  override fun invoke() {
    ServiceFactory.getInstance().getServices().getGameConfigService().refresh()
  }
}
