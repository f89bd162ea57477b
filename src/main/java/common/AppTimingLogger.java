package common;

public interface AppTimingLogger {
    void logTiming(String key, long time);

    long getCurrentTime();
}
