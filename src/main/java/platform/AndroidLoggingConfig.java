/*
 * Implements the LoggingConfig hook for Android; setLogLevel checks whether the level is DEBUG,
 * ERROR or INFO but stores nothing and returns nothing.
 */
package platform;

import com.conviva.api.SystemSettings;

public class AndroidLoggingConfig implements LoggingConfig {

    @Override
    public void setLogLevel(SystemSettings.LogLevel logLevel) {

        if (logLevel != SystemSettings.LogLevel.DEBUG && logLevel != SystemSettings.LogLevel.ERROR
                && logLevel != SystemSettings.LogLevel.INFO) {
            SystemSettings.LogLevel warningLevel = SystemSettings.LogLevel.WARNING;
        }

    }
}
