/*
 * Stands in for the Plugger SDK events plugin (named in package lib by its callers), which is not
 * served anywhere. Only the members the tree calls.
 * EventConfig: the events plugin's settings.
 */
package lib;

import o.GlobalPropsConfig;
import plugger.HttpConfig;

public final class EventConfig {
    public final HttpConfig httpConfig;
    public final EndpointConfig endpointConfig;
    public final boolean shouldAddGlobalProps;
    public final BatchingConfig batching;
    public final boolean persistence;
    public final EventTimeout timeout;
    public final boolean blacklisting;
    public final GlobalPropsConfig globalProps;

    private EventConfig(Builder b) {
        httpConfig = b.httpConfig;
        endpointConfig = b.endpointConfig;
        shouldAddGlobalProps = b.shouldAddGlobalProps;
        batching = b.batching;
        persistence = b.persistence;
        timeout = b.timeout;
        blacklisting = b.blacklisting;
        globalProps = b.globalProps;
    }

    public static final class Builder {
        private final HttpConfig httpConfig;
        private final EndpointConfig endpointConfig;
        private boolean shouldAddGlobalProps;
        private BatchingConfig batching;
        private boolean persistence;
        private EventTimeout timeout;
        private boolean blacklisting;
        private GlobalPropsConfig globalProps;

        public Builder(HttpConfig httpConfig, EndpointConfig endpointConfig) {
            this.httpConfig = httpConfig;
            this.endpointConfig = endpointConfig;
        }

        public Builder setShouldAddGlobalProps(boolean value) {
            shouldAddGlobalProps = value;
            return this;
        }

        public Builder setBatching(BatchingConfig value) {
            batching = value;
            return this;
        }

        public Builder setPersistence(boolean value) {
            persistence = value;
            return this;
        }

        public Builder setTimeout(EventTimeout value) {
            timeout = value;
            return this;
        }

        public Builder setBlacklisting(boolean value) {
            blacklisting = value;
            return this;
        }

        public Builder setGlobalProps(GlobalPropsConfig value) {
            globalProps = value;
            return this;
        }

        public EventConfig build() {
            return new EventConfig(this);
        }
    }
}
