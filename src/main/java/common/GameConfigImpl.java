package common;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.model.GameConfig;

import java.util.List;

/**
 * The games as the React bridge lists them: all games and the current sport (the active game),
 * from the core services' game configs.
 */
public interface GameConfigImpl {
    default List<GameConfig> getGames() {
        return ServiceFactory.getInstance().getCoreServices().getGameConfigService().getGames();
    }

    default GameConfig getCurrentSport() {
        return ServiceFactory.getInstance().getCoreServices().getGameConfigService().getActiveConfig();
    }
}
