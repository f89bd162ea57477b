/*
 * Holds a validated base value and window in seconds, which RetryManager.setRetryParams reads
 * through the two getters.
 */
package app;

import com.alneren.video.quickmarkview.BadParameterException;

/**
 * Class to hold the retry parameters
 */

class RetryParameters {
    private final int baseValue;
    private final int windowSeconds;

    RetryParameters(int base, int time) throws BadParameterException {
        // validate the parameters
        if ((base < 100) || (time > 300)) {
            throw new BadParameterException("invalid retry parameter");
        }

        baseValue = base;
        windowSeconds = time;
    }

    int getBaseValue() {
        return baseValue;
    }

    int getWindowSeconds() {
        return windowSeconds;
    }
}
