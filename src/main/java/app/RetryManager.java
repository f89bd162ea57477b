package app;

import java.util.Random;

/**
 * Calculates the wait time before the next retry.
 */
class RetryManager {
    private int baseValue = 400; // initial retry wait time in ms
    private int windowSeconds = 180; // duration of retry attempt in seconds
    /**
     * Stays 0 until setRetryParams or restart sets it to baseValue. A nextValue call before that
     * returns 0.
     */
    private double currentValue = 0;
    private double previousValue = 0;
    long lastTimeMillis = 0; // stores timestamp of the begining of retry attempt

    RetryManager() {
        resetTime();
    }

    void setRetryParams(RetryParameters retryParameters) {
        baseValue = retryParameters.getBaseValue();
        currentValue = baseValue;
        windowSeconds = retryParameters.getWindowSeconds();
    }

    /*
     * restart() resets the window and starts the calculation from beginning
     */
    boolean restart() {
        // True only when no window has started since construction or resetTime.
        boolean firstRetry = (lastTimeMillis <= 0);
        currentValue = baseValue;
        previousValue = 0;
        lastTimeMillis = System.currentTimeMillis();
        return firstRetry;
    }

    /*
     * resetTime() clears the window but does not reinitialize the numbers
     */
    void resetTime() {
        lastTimeMillis = 0;
    }

    /*
     * isWithinWindow() checks if current system time is within the retry window
     */
    boolean isWithinWindow() {
         return isWithinWindow(System.currentTimeMillis());
    }

    private boolean isWithinWindow(long time) {
        // The multiplication is in long so a large windowSeconds cannot overflow int. After
        // resetTime, the window ends windowSeconds after the epoch, so this is false.
        return (time < lastTimeMillis + windowSeconds * 1000L);
    }

    /*
     * isPreviousZero() tells whether no value has been produced since the last restart
     */
    boolean isPreviousZero() {
        return (previousValue == 0);
    }

    /*
     * setting fixed values
     */
    void setDefaults() {
        // The next nextValue then returns (2080 - 1030) / 1000 = 1.05 seconds.
        previousValue = 1030;
        currentValue = 2080;
    }

    /**
     * Returns the difference between the current and the previous value in seconds,
     * then grows the current value by a random 40 to 60 percent.
     */
    double nextValue() {
        double r, result;
        Random backOff = new Random();
        double current = currentValue;

        // Example after restart with base 400: the first call returns 0.4, currentValue becomes
        // 560 to 640, and the second call returns 0.16 to 0.24.
        result = (current - previousValue) / 1000; // changing unit from milliseconds to seconds
        previousValue = current;
        r = backOff.nextFloat();
        // r is in [0, 1), so the growth factor is in [0.40, 0.60).
        currentValue += current * (r * 0.20 + 0.40);

        return result;
    }
}
