/*
 * Immutable pair of long values built through a chained Builder whose fields start at 0, so any
 * part left unset stays 0; the static initializer builds one default pair when the class loads.
 */
package o;

public final class LongPair {
    static {
        new Builder().build();
    }

    private final long first;
    private final long second;

    LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long first = 0;
        private long second = 0;

        Builder() {
        }

        public LongPair.Builder first(long first) {
            this.first = first;
            return this;
        }

        public LongPair.Builder second(long second) {
            this.second = second;
            return this;
        }

        /**
         * build may be called again and again; each call makes a new pair from the builder's
         * current values.
         */
        public LongPair build() {
            return new LongPair(first, second);
        }
    }
}
