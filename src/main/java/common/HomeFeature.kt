package common

import com.app.dream11.core.factory.ServiceFactory

/**
 * The React bridge's feature for the home screen (built with no arguments; ServiceLocator keeps one).
 * The shop widget's address and title are the app's synced config values.
 */
class HomeFeature {
    private fun config(key: String): String = ServiceFactory.getInstance().appService.get().getConfigValue(key) ?: ""

    fun getAlneRenWidgetUrl(): String = config("alneRenWidgetUrl")

    fun getAlnerenShopTitle(): String = config("alnerenShopTitle")
}
