/*
 * Wraps a single int error code as a value type. Equality and hash depend only on that int, so two
 * instances holding the same code are interchangeable as map keys.
 */
package o;

public final class ErrorCode {
    private final int value;

    public final int getValue() {
        return this.value;
    }

    public ErrorCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorCode)) {
            return false;
        }
        return this.value == ((ErrorCode) obj).value;
    }

    @Override
    public int hashCode() {
        // The raw int serves directly as the hash, which stays consistent with equals.
        return this.value;
    }

    @Override
    public String toString() {
        return "_Error_Code_Int_(value=" + this.value + ')';
    }
}
