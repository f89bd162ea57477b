package o;

/** Hands a feature the services it works with. */
public interface ServiceProvider {
    PlatformServices getPlatformServices();

    GameConfigService getGameConfigService();

    EventService getEventService();

    RemoteConfig getRemoteConfig();

    Experiments getExperiments();

    /** The features' remote-config reads. */
    default RemoteConfigReader getAppService() {
        return new RemoteConfigReader(getRemoteConfig());
    }

    /** The app's HTTP client: its GraphQL calls go to the address of the setting graphql.url. */
    default SocialHttpClient getHttpClient() {
        return SocialHttpClient.Companion.create();
    }

    /** The experiments' side of the remote configuration. */
    interface Experiments {
        RemoteConfig getRemoteConfig();

        /** An experiment's flag, read from the experiments' remote configuration. */
        default boolean getExperimentFlag(String experiment, String flag) {
            return getRemoteConfig().getBoolean(flag);
        }
    }
}
