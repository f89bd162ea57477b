package o;

/** Hands a feature the services it works with. */
public interface ServiceProvider {
    PlatformServices getPlatformServices();

    GameConfigService getGameConfigService();

    EventService getEventService();

    RemoteConfig getRemoteConfig();

    Experiments getExperiments();

    /** The experiments' side of the remote configuration. */
    interface Experiments {
        RemoteConfig getRemoteConfig();
    }
}
