package common

import com.app.dream11.core.factory.ServiceFactory
import o.FeatureRegistry

/** The signed-in user and the games, as profile routes carry them. */
class UserProfileHelper {
    fun getSelfUserId(): Int = FeatureRegistry.getInstance().getAppFeature().userId

    /** The games' slugs. */
    fun getSites(): ArrayList<String> =
        ArrayList(ServiceFactory.getInstance().gameConfigService.get().getGames().map { it.wlsSlug })

    fun getCurrentSlug(): String = GameConfigHelper().getCurrentSlug()
}
