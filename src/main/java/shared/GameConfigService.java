package shared;

/**
 * The games' configuration, as the service factory hands it out.
 */
public interface GameConfigService extends common.GameConfigImpl {
    default java.util.List<com.app.dream11.model.GameConfig> getGameConfigs() {
        return getGames();
    }

    default com.app.dream11.model.GameConfig getActiveGameConfig() {
        return getCurrentSport();
    }
}
