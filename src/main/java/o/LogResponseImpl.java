/*
 * Immutable value holding how long to wait before the next log request, with value-based equality.
 */
package o;

final class LogResponseImpl extends LogResponse {
    private final long nextRequestWaitMillis;

    LogResponseImpl(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any LogResponse through its getter, not only against this class.
        return (o instanceof LogResponse) && this.nextRequestWaitMillis == ((LogResponse) o).getNextRequestWaitMillis();
    }

    @Override
    public int hashCode() {
        // Folds the long into an int by XORing its high and low halves, e.g. 1000 gives 1000003 ^
        // 1000.
        int h = 1 * 1000003;
        long j = this.nextRequestWaitMillis;
        return h ^ ((int) ((j >>> 32) ^ j));
    }
}
