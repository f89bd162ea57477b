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

    /** The remote configuration, as the chat feature reads it (appServices). */
    default RemoteConfig getAppServices() {
        return getRemoteConfig();
    }

    /** Sets up the chat SDK for the chat feature. */
    default com.app.dream11.chat.SendbirdConnectionService getSendbirdConnectionService() {
        return com.app.dream11.chat.SendbirdConnectionService.getInstance();
    }

    /** The back end's calls by area: chatApiService for the chat feature's, over the HTTP client's GraphQL calls. */
    default ApiServices getApiServices() {
        return new ApiServices(getHttpClient().socialApi());
    }

    /** The features' on/off switches and values of the remote configuration (featureConfig). */
    default RemoteConfigReader getFeatureConfig() {
        return getAppService();
    }

    /** The configuration the features read their experiments from. */
    default ServiceProvider getConfigProvider() {
        return this;
    }

    /** The experiments with their variables, as the configuration provider hands them. */
    default ExperimentManager getExperimentConfig() {
        return getExperimentManager();
    }

    /** The features' on/off switches of the remote configuration. */
    default RemoteConfigReader getFeatureToggles() {
        return getFeatureConfig();
    }

    /** The user's properties, kept in the app's preferences file "user_properties". */
    default app.PreferenceStore getUserPropertyStore() {
        return new app.PreferenceStore(com.app.dream11.dream11.DreamApplication.getInstance()
                .getSharedPreferences("user_properties", android.content.Context.MODE_PRIVATE));
    }

    /** The games' configurations, as the deep-link router reads them (gameConfigProvider). */
    default GameConfigService getGameConfigProvider() {
        return getGameConfigService();
    }

    /** The app's GraphQL calls, over the HTTP client's (its GraphQL calls go to graphql.url). */
    default app.GraphQLProvider getGraphQLProvider() {
        return new app.GraphQLProvider(getHttpClient().socialApi());
    }

    /** The experiments with their variables (experimentManager.remoteConfig). */
    default ExperimentManager getExperimentManager() {
        return ExperimentManager.getInstance();
    }

    default app.UrlDataService urlDataService() {
        return new app.UrlDataService();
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
