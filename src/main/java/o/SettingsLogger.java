/*
 * Filters log messages against the level held in a SystemSettings, formats the accepted ones,
 * appends them to a shared list and counts them per level. The four level methods all go through
 * log. log accepts a message when the configured level is at or below the message's level in the
 * order DEBUG, INFO, WARNING, ERROR, so a configured NONE drops everything. format decorates
 * accepted messages with session id, tag, client name, level and timestamp prefixes. The tag and
 * session id can change at any time and apply from the next call.
 */
package o;

import com.conviva.api.SystemSettings;

import java.util.List;

public class SettingsLogger implements TaggedLogSink {
  /**
   * A null or empty tag leaves the tag prefix off.
   */
  String tag;
  /**
   * Zero or negative leaves the sid prefix off.
   */
  int sessionId;
  LogLevelCounter levelCounter;
  TimeSource clock;
  SystemSettings settings;
  /**
   * Every accepted formatted line is appended to this list, which is held by reference.
   */
  List<String> logs;
  /**
   * A non-empty clientName turns on three prefixes: the client name, the level and the Conviva
   * marker.
   */
  String clientName;

  public SettingsLogger(LogLevelCounter iQEventCounter, TimeSource timeImpl, SystemSettings systemSettings, List<String> list, String c) {
    this.levelCounter = iQEventCounter;
    this.clock = timeImpl;
    this.settings = systemSettings;
    this.logs = list;
    this.clientName = c;
  }

  public void debug(String s) {
    log(s, SystemSettings.LogLevel.DEBUG);
  }

  public void info(String s) {
    log(s, SystemSettings.LogLevel.INFO);
  }

  public void warning(String s) {
    log(s, SystemSettings.LogLevel.WARNING);
  }

  @Override
  public void error(String s) {
    log(s, SystemSettings.LogLevel.ERROR);
  }

  public void log(String message, SystemSettings.LogLevel level) {
    boolean shouldLog = false;
    // A message level outside the four cases, such as NONE, leaves shouldLog false, so it is never
    // stored.
    switch (level) {
      case DEBUG:
        shouldLog = (settings.logLevel == SystemSettings.LogLevel.DEBUG);
        break;
      case INFO:
        shouldLog = ((settings.logLevel == SystemSettings.LogLevel.DEBUG)
            || (settings.logLevel == SystemSettings.LogLevel.INFO));
        break;
      case WARNING:
        shouldLog = ((settings.logLevel == SystemSettings.LogLevel.DEBUG)
            || (settings.logLevel == SystemSettings.LogLevel.INFO)
            || (settings.logLevel == SystemSettings.LogLevel.WARNING));
        break;
      case ERROR:
        shouldLog = ((settings.logLevel == SystemSettings.LogLevel.DEBUG)
            || (settings.logLevel == SystemSettings.LogLevel.INFO)
            || (settings.logLevel == SystemSettings.LogLevel.WARNING)
            || (settings.logLevel == SystemSettings.LogLevel.ERROR));
        break;
    }

    if (shouldLog) {
      String formatted = format(message, level);
      // The line is stored before the per-level counter is bumped, and both happen only for
      // accepted messages.
      logs.add(formatted);
      levelCounter.increment(level);
    }
  }

  private String withTag(String message) {
    if (tag != null && !tag.isEmpty()) {
      return "[" + tag + "] " + message;
    }
    return message;
  }

  public String withClientName(String message) {
    if (clientName != null && !clientName.isEmpty()) {
      return "[" + clientName + "] " + message;
    }
    return message;
  }

  /**
   * Keyed on clientName rather than any separate flag, so without a client name there is no
   * Conviva prefix.
   */
  private String withConvivaPrefix(String message) {
    if (clientName != null && !clientName.isEmpty()) {
      return "[Conviva] " + message;
    }
    return message;
  }

  private String withTimestamp(String message) {
    // Formatting the timestamp into seconds with 2 decimal places
    String ts = String.format("%.2f", (double)clock.currentTimeMillis() / 1000.0);
    return "[" + ts + "] " + message;
  }

  private String withLevel(String message, SystemSettings.LogLevel level) {
    // Get log level name as a string
    String logLevelName = levelName(level);

    // Apply transformations based on client name existence
    if (clientName != null && !clientName.isEmpty()) {
      // If client name is present, use the "[LOG_LEVEL] message" format
      return "[" + logLevelName + "] " + message;
    }

    // If no client name is present, return the message as-is
    return message;
  }

  private String withSessionId(String message) {
    if (sessionId > 0) {
      // If sessionId is set (greater than 0), prepend it to the message.
      return "sid=" + sessionId + " " + message;
    }

    return message;
  }

  public void setSessionId(int id) {
    sessionId = id;
  }

  @Override
  public void setTag(String tag) {
    this.tag = tag;
  }

  private String format(String message, SystemSettings.LogLevel level) {
    // Prefixes are applied innermost first. With sessionId 7, tag T, clientName C and level INFO,
    // message m becomes "[Conviva] [ts] [INFO] [C] [T] sid=7 m". With no client name it is just
    // "[ts] [T] sid=7 m".
    return withConvivaPrefix(withTimestamp(withLevel(withClientName(withTag(withSessionId(message))), level)));
  }

  /**
   * Any level not listed maps to an empty string.
   */
  static private String levelName(SystemSettings.LogLevel level) {
    switch (level) {
      case DEBUG:
        return "DEBUG";
      case NONE:
        return "NONE";
      case INFO:
        return "INFO";
      case WARNING:
        return "WARNING";
      case ERROR:
        return "ERROR";
      default:
        return "";
    }
  }
}
