package runtime;

/**
 * A range of unsigned ints (Kotlin's UIntRange under the name the tree calls); the bounds are
 * kept as their unsigned values. The last constructor argument is the synthetic marker.
 */
public final class UnsignedIntRange {
    final long first;
    final long last;

    public UnsignedIntRange(int start, int endInclusive, byte marker) {
        this.first = start & 0xFFFFFFFFL;
        this.last = endInclusive & 0xFFFFFFFFL;
    }
}
