/*
 * Stands in for the Plugger SDK experiments plugin (named in package o by its callers), which is
 * not served anywhere. Only the members the tree calls.
 * ExperimentsClient: each experiment's variant is its default value (a JSON object of variables);
 * there is no experiments server here, so a fetch or refresh fails and the defaults stay.
 */
package o;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import plugger.Plugin;
import plugger.ResultCallback;

public final class ExperimentsClient implements Plugin {
    private final Manager manager = new Manager();

    @Override
    public void configure(Object config) {
        PluginVariables variables = (PluginVariables) config;
        manager.defaults.putAll(variables.defaults);
        if (variables.fetchOnInit && variables.callback != null) {
            manager.refresh(variables.callback);
        }
    }

    public Manager getManager() {
        return manager;
    }

    public static final class Manager {
        private final HashMap<String, JsonElement> defaults = new HashMap<>();

        private Manager() {
        }

        public void fetch(HashMap<String, JsonElement> defaultValues, ResultCallback callback) {
            defaults.putAll(defaultValues);
            refresh(callback);
        }

        public void refresh(ResultCallback callback) {
            callback.onFailure(new IOException("No experiments server in this build"));
        }

        public JsonElement getVariant(String experimentName) {
            return defaults.get(experimentName);
        }

        public HashMap<String, Variant> getVariants() {
            HashMap<String, Variant> variants = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : defaults.entrySet()) {
                variants.put(entry.getKey(), new Variant(entry.getValue()));
            }
            return variants;
        }

        /** The variable, or null when the experiment or variable is unknown. */
        private JsonElement variable(String key, String experimentName) {
            JsonElement variant = defaults.get(experimentName);
            if (variant == null || !variant.isJsonObject()) {
                return null;
            }
            JsonElement value = variant.getAsJsonObject().get(key);
            return value == null || value.isJsonNull() ? null : value;
        }

        public Boolean getBoolean(String key, String experimentName, Boolean fetchIfNull, Boolean useDefault) {
            JsonElement value = variable(key, experimentName);
            return value == null ? null : value.getAsBoolean();
        }

        public Double getNumber(String key, String experimentName, Boolean fetchIfNull, Boolean useDefault) {
            JsonElement value = variable(key, experimentName);
            return value == null ? null : value.getAsDouble();
        }

        public String getString(String key, String experimentName, Boolean fetchIfNull, Boolean useDefault) {
            JsonElement value = variable(key, experimentName);
            return value == null ? null : value.getAsString();
        }
    }
}
