/*
 * Stands in for the Plugger SDK (package plugger / com.dream.sports.pluggermodule), the plugin
 * runtime of the RN plugin modules, which is not served anywhere. Only the members the tree calls.
 * FeatureFlagPlugin: flags come from the configured default values (source STATIC); there is no
 * flag server here, so a fetch fails and values stay the defaults.
 */
package plugger;

import com.dream.sports.feature.constants.FlagSource;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FeatureFlagPlugin implements Plugin {
    private final Client client = new Client();

    @Override
    public void configure(Object config) {
        client.config = (FeatureFlagConfig) config;
        if (client.config.fetchOnInit && client.config.callback != null) {
            client.fetch(client.config.callback);
        }
    }

    public Client getClient() {
        return client;
    }

    public static final class Client {
        private FeatureFlagConfig config;

        private Client() {
        }

        public void fetch(ResultCallback callback) {
            callback.onFailure(new IOException("No feature-flag server in this build"));
        }

        public String getValue(String name, String defaultValue) {
            Flag flag = getFlag(name);
            return flag.getSource() == FlagSource.NULL ? defaultValue : flag.getValue();
        }

        public Flag getFlag(String name) {
            HashMap<String, HashMap<String, Object>> defaults = config == null ? null : config.defaultValues;
            if (defaults != null) {
                for (Map<String, Object> group : defaults.values()) {
                    if (group.containsKey(name)) {
                        return new Flag(String.valueOf(group.get(name)), FlagSource.STATIC);
                    }
                }
            }
            return new Flag(null, FlagSource.NULL);
        }
    }

    public static final class Flag {
        private final String value;
        private final FlagSource source;

        Flag(String value, FlagSource source) {
            this.value = value;
            this.source = source;
        }

        public String getValue() {
            return value;
        }

        public FlagSource getSource() {
            return source;
        }
    }
}
