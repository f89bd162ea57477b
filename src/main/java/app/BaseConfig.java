package app;

import com.dream.sports.pluggermodule.playground.Plugins;

import plugger.HttpConfig;

/** A plugin's settings: the HTTP settings it talks with and the plugin they belong to (SdkConfig's base). */
public abstract class BaseConfig {
    private final HttpConfig httpConfig;
    private final Plugins plugin;

    protected BaseConfig(HttpConfig httpConfig, Plugins plugin) {
        this.httpConfig = httpConfig;
        this.plugin = plugin;
    }

    public final HttpConfig getHttpConfig() {
        return httpConfig;
    }

    public final Plugins getPlugin() {
        return plugin;
    }
}
