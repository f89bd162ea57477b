package common;

/**
 * The default config sync: asks the remote-config status for a fresh fetch.
 */
public final class ConfigSyncs {
    public static final ConfigSync DEFAULT = () -> RemoteConfigStatus.INSTANCE.requestFetch();

    private ConfigSyncs() {
    }
}
