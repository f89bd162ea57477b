package app;

import java.util.concurrent.Callable;

/**
 * Runs a block and swallows what it throws, so a failing step does not reach the caller.
 */
public final class SafeCall {
    private SafeCall() {
    }

    /** The block's result, or null when it threw. */
    public static <T> T run(Callable<T> block) {
        try {
            return block.call();
        } catch (Exception e) {
            return null;
        }
    }
}
