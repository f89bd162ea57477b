package shared;

import com.dream.sports.pluggermodule.base.CoreClient;

import o.DeviceInfo;
import o.PluginCredentials;
import o.PluginSession;
import o.PluginStorage;

/** Hands the plugin modules the config and core client it was built with, and one storage. */
public final class ModuleProviderImpl implements ModuleProvider {
    private final CoreClient coreClient;
    private final Config config;
    private final PluginStorage storage = new PluginStorage();

    public ModuleProviderImpl(CoreClient coreClient, Config config) {
        this.coreClient = coreClient;
        this.config = config;
    }

    @Override
    public Object getConfig() {
        return config;
    }

    @Override
    public CoreClient coreClient() {
        return coreClient;
    }

    @Override
    public PluginStorage storage() {
        return storage;
    }

    @Override
    public DeviceInfo deviceInfo() {
        DeviceInfo.setAppContext(coreClient.context);
        return DeviceInfo.INSTANCE;
    }

    /** The session's API key is the one the storage's headers carry. */
    @Override
    public PluginSession session() {
        String apiKey = storage.headers().all().get("api-key");
        return new PluginSession(new PluginCredentials(apiKey == null ? "" : apiKey));
    }
}
