package common

import com.app.dream11.core.factory.ServiceFactory

/**
 * The React bridge's feature for deposits (built with no arguments; ServiceLocator keeps one).
 */
class DepositFeature {
    /** Whether deposits are on: the synced flag "isDepositEnabled". */
    fun isEnabled(): Boolean = ServiceFactory.getInstance().appService.get().isEnabled("isDepositEnabled")
}
