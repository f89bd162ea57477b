package o;

import java.util.Map;

/**
 * Reads a boolean variable from the experiments' data (experiment name to its variables).
 */
public final class ExperimentUtils {
    private ExperimentUtils() {
    }

    public static final boolean isEnabled(Map<String, ? extends Map<String, Object>> data, String experiment, String variable, boolean defaultValue) {
        Map<String, Object> variables = data == null ? null : data.get(experiment);
        Object value = variables == null ? null : variables.get(variable);
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : defaultValue;
    }

    public static boolean isEnabled$default(Map<String, ? extends Map<String, Object>> data, String experiment, String variable, boolean defaultValue, int mask, Object handler) {
        // Mask bit 4 means the caller left out defaultValue, so it is false.
        if ((mask & 4) != 0) {
            defaultValue = false;
        }
        return isEnabled(data, experiment, variable, defaultValue);
    }
}
