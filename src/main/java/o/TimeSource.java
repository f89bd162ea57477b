package o;

/**
 * Lets callers take the clock as a dependency.
 */
public interface TimeSource {
   long currentTimeMillis();
}
