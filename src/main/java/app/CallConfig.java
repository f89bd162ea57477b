package app;

/** The settings of a {@link CallClient}: the executor its calls run on. */
public interface CallConfig {
    CallExecutor getExecutor();
}
