/*
 * Builds a new AppController on every call; AppStartup keeps the first one.
 */
package o

import common.AppController

internal object SupportNavigateFactory : () -> AppController {

  override fun invoke(): AppController = AppController()
}
