package o;

/**
 * Kotlin's UInt (a boxed unsigned 32-bit value) under the name UnsignedIntProgression uses:
 * of boxes the bits, toString prints them unsigned.
 */
public final class UnsignedInt implements Comparable<UnsignedInt> {
    private final int data;

    private UnsignedInt(int data) {
        this.data = data;
    }

    public static UnsignedInt of(int data) {
        return new UnsignedInt(data);
    }

    public int intValue() {
        return data;
    }

    @Override
    public int compareTo(UnsignedInt other) {
        return Integer.compareUnsigned(data, other.data);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UnsignedInt && ((UnsignedInt) obj).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(data);
    }
}
