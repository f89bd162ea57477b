package platform;

import com.conviva.api.SystemSettings;

/**
 * The analytics SDK's console logging setting, as {@link AndroidLoggingConfig} overrides it.
 */
public interface LoggingConfig {
    void setLogLevel(SystemSettings.LogLevel logLevel);
}
