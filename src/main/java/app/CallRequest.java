package app;

/** A request that a {@link CallExecutor} runs. */
public interface CallRequest {
}
