package o;

/**
 * Lets callers take the clock as a dependency. {@link #read()} is the source's reading, by default the
 * wall clock in milliseconds.
 */
public interface TimeSource {
   long currentTimeMillis();

   default long read() {
      return currentTimeMillis();
   }
}
