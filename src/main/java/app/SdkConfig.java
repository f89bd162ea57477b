/*
 * Holds the SDK's settings, which come only from Builder.build() because the constructor is
 * private. The Builder requires an HTTP config and an events-blacklisting config, and it fills in
 * defaults for everything else. Fluent setters override those defaults. build() snapshots the
 * builder's fields into a new SdkConfig and always passes the EVENTS plugin to the base class.
 */
package app;

import com.dream.sports.pluggermodule.playground.Plugins;

import lib.BatchingConfig;
import o.GlobalPropsConfig;
import o.PersistenceConfig;
import plugger.HttpConfig;

/**
 * Every field is set once in the constructor. Although trackingEnabled, globalPropsConfig and
 * eventsBlacklistingConfig aren't final, no method here changes them.
 */
public final class SdkConfig extends BaseConfig {
    private final boolean enabled;
    private final BatchingConfig batchingConfig;
    private final boolean batchingEnabled;
    private final PersistenceConfig persistenceConfig;
    private boolean trackingEnabled;
    /**
     * This is null unless Builder.globalPropsConfig(...) was called, because the Builder gives it
     * no default.
     */
    private GlobalPropsConfig globalPropsConfig;
    private EventsBlacklistingConfig eventsBlacklistingConfig;
    private final boolean debugEnabled;

    private SdkConfig(boolean enabled, BatchingConfig batchingConfig, boolean batchingEnabled,
                      PersistenceConfig persistenceConfig, Plugins defaultOccurredPlugin,
                      HttpConfig httpConfig, boolean trackingEnabled, GlobalPropsConfig globalPropsConfig,
                      EventsBlacklistingConfig eventsBlacklistingConfig, boolean debugEnabled
     ) {
        // BaseConfig receives the HTTP config and the plugin. build() always supplies
        // Plugins.EVENTS here.
        super(httpConfig, defaultOccurredPlugin);
        this.enabled = enabled;
        this.batchingConfig = batchingConfig;
        this.batchingEnabled = batchingEnabled;
        this.persistenceConfig = persistenceConfig;
        this.trackingEnabled = trackingEnabled;
        this.globalPropsConfig = globalPropsConfig;
        this.eventsBlacklistingConfig = eventsBlacklistingConfig;
        this.debugEnabled = debugEnabled;

    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final BatchingConfig getBatchingConfig() {
        return this.batchingConfig;
    }

    public final boolean isBatchingEnabled() {
        return this.batchingEnabled;
    }

    public final PersistenceConfig getPersistenceConfig() {
        return this.persistenceConfig;
    }

    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }

    public final GlobalPropsConfig getGlobalPropsConfig() {
        return this.globalPropsConfig;
    }


    public final EventsBlacklistingConfig getEventsBlacklistingConfig() {
        return this.eventsBlacklistingConfig;
    }


    public final boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public static final class Builder {
        private boolean enabled;
        private BatchingConfig batchingConfig;
        private boolean batchingEnabled;
        private PersistenceConfig persistenceConfig;
        private final HttpConfig httpConfig;
        private boolean trackingEnabled;
        private GlobalPropsConfig globalPropsConfig;
        private EventsBlacklistingConfig eventsBlacklistingConfig;
        private boolean debugEnabled;

        /**
         * Only these two inputs are required, and both are checked for null. The constructor also
         * sets defaults: enabled and tracking are on, batching is BatchingConfig(5, 5000L) and
         * persistence is PersistenceConfig(2000L). batchingEnabled and debugEnabled stay false,
         * and globalPropsConfig stays null.
         */
        public Builder(HttpConfig httpConfig, EventsBlacklistingConfig eventsBlacklistingConfig) {
            Checks.checkParameterNotNull(httpConfig, "httpConfig");
            Checks.checkParameterNotNull(eventsBlacklistingConfig, "eventsBlacklistingConfig");
            this.httpConfig = httpConfig;
            this.eventsBlacklistingConfig = eventsBlacklistingConfig;
            this.enabled = true;
            this.batchingConfig = new BatchingConfig(5, 5000L);
            this.persistenceConfig = new PersistenceConfig(2000L);
            this.trackingEnabled = true;
        }

        /**
         * This setter doesn't chain. persistenceConfig(...) calls it after its own null check, so
         * that path checks the value twice.
         */
        public final void setPersistenceConfig(PersistenceConfig config) {
            Checks.checkParameterNotNull(config, "<set-?>");
            this.persistenceConfig = config;
        }

        /**
         * Each fluent setter returns this, so calls chain. For example: new Builder(http,
         * blacklist).batchingEnabled(true).debugEnabled(true).build().
         */
        public final Builder batchingConfig(BatchingConfig config) {
            Checks.checkParameterNotNull(config, "batchingConfig");
            this.batchingConfig = config;
            return this;
        }

        public final Builder batchingEnabled(boolean enabled) {
            this.batchingEnabled = enabled;
            return this;
        }

        public final Builder persistenceConfig(PersistenceConfig config) {
            Checks.checkParameterNotNull(config, "persistenceConfig");
            this.setPersistenceConfig(config);
            return this;
        }

        public final Builder globalPropsConfig(GlobalPropsConfig config) {
            Checks.checkParameterNotNull(config, "globalPropsConfig");
            this.globalPropsConfig = config;
            return this;
        }

        public final Builder trackingEnabled(boolean enabled) {
            this.trackingEnabled = enabled;
            return this;
        }



        public final Builder debugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public final Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * build() copies the current fields into a new SdkConfig. The builder stays usable, and
         * later setter calls don't change configs already built.
         */
        public final SdkConfig build() {
            boolean enabled = this.enabled;
            BatchingConfig batchingConfig = this.batchingConfig;
            boolean batchingEnabled = this.batchingEnabled;
            PersistenceConfig persistenceConfig = this.persistenceConfig;
            // The plugin is fixed; no builder method can change it.
            Plugins plugin = Plugins.EVENTS;
            HttpConfig httpConfig = this.httpConfig;
            boolean trackingEnabled = this.trackingEnabled;
            GlobalPropsConfig globalPropsConfig = this.globalPropsConfig;
            EventsBlacklistingConfig eventsBlacklistingConfig = this.eventsBlacklistingConfig;
            boolean debugEnabled = this.debugEnabled;

            return new SdkConfig(enabled, batchingConfig, batchingEnabled, persistenceConfig, plugin, httpConfig,
                             trackingEnabled, globalPropsConfig, eventsBlacklistingConfig, debugEnabled);
        }

        /**
         * Equality compares only the two constructor arguments. Builders with different batching,
         * tracking, debug or persistence settings still compare equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SdkConfig.Builder) {
                    if (!Checks.areEqual(this.httpConfig, ((SdkConfig.Builder) other).httpConfig)) {
                        return false;
                    }

                    if (!Checks.areEqual(this.eventsBlacklistingConfig, ((SdkConfig.Builder) other).eventsBlacklistingConfig)) {
                        return false;
                    }

                    return true;
                }

                return false;
            }

            return true;
        }


        @Override
        public int hashCode() {
            // This hashes the same two fields that equals compares, using the usual 31 multiplier,
            // so equal builders hash alike. Neither field can be null because the constructor
            // rejects null.
            int httpConfigHash = this.httpConfig.hashCode();
            int blacklistingHash = this.eventsBlacklistingConfig.hashCode();
            int result = httpConfigHash * 31 + blacklistingHash;
            return result;
        }

        @Override
        public String toString() {
            // Like equals, this shows only the two required arguments.
            return "Builder(httpConfig=" + this.httpConfig + ", eventsBlacklistingConfig=" + this.eventsBlacklistingConfig + ')';
        }
    }
}
