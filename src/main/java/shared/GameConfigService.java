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

    /** Has the core services' game configs load the games again. */
    default void refresh() {
        com.app.dream11.core.factory.ServiceFactory.getInstance().getCoreServices().getGameConfigService().refresh();
    }

    /** The device whose stores the games' settings live in. */
    default common.Device getDevice() {
        return com.app.dream11.core.factory.ServiceFactory.getInstance().getDevice();
    }
}
