/*
 * Abstract source of a long time reading; MonotonicClock implements it with System.nanoTime.
 */
package o;

public abstract class NanoTimeSource {
    public abstract long nanoTime();
}
