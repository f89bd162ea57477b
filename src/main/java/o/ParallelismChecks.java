/*
 * Rejects a parallelism level below 1 with IllegalArgumentException whose message includes the
 * value, so 0 or -4 throw and 1 passes.
 */
package o;

public final class ParallelismChecks {
    public static final void checkParallelism(int parallelism) {
        boolean z = true;
        if (parallelism < 1) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException(("Expected positive parallelism level, but got " + parallelism).toString());
        }
    }
}
