package o;

import common.LogSink;

/**
 * Implemented by the application: where the React screens' user-log lines go.
 */
public interface LogConfigProvider extends LogSink {
}
