package app;

/** Passed to NoOpRunnable, which ignores it; its callers call no members. */
public final class MbmsHelper {
}
