package common

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.GameConfig

/** The active game, as the navigator reads it. */
class GameConfigHelper {
    fun getCurrentGameConfig(): GameConfig? = ServiceFactory.getInstance().gameConfigService.get().getCurrentSport()

    /** The active game's slug, "" with no active game. */
    fun getCurrentSlug(): String = getCurrentGameConfig()?.wlsSlug ?: ""
}
