package com.instabug.crash.settings;

/**
 * Wipes the stored rate-limit state.
 */
final class RateLimitReset {

    private RateLimitReset() {
    }

    static void clear() {
        RateLimitStore.State state = RateLimitStore.getState();
        if (state != null) {
            state.reset();
        }
    }
}
