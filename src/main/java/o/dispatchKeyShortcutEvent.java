package o;

/**
 * The services as the toggles feature takes them: the feature services, made ready before use, with
 * the app's feature flags.
 */
public interface dispatchKeyShortcutEvent extends ServiceProvider {
    /** Builds the services the flags are read from, if they are not built yet. */
    void ensureInitialized();

    getResultContract getFeatureFlags();
}
