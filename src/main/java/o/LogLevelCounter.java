package o;

import com.conviva.api.SystemSettings;

import java.util.EnumMap;
import java.util.Map;

/**
 * Counts the messages logged at each level.
 */
public class LogLevelCounter {
    private final Map<SystemSettings.LogLevel, Integer> counts = new EnumMap<>(SystemSettings.LogLevel.class);

    public synchronized void increment(SystemSettings.LogLevel level) {
        counts.merge(level, 1, Integer::sum);
    }
}
