package common;

public interface AppErrorLogger {
    void logException(Exception exception);
}
