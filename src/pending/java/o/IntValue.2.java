package o;

public final class IntValue {
    private final int value;

    public IntValue(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntValue) && this.value == ((IntValue) obj).value;
        }
        return true;
    }

    /**
     * The int itself is the hash, so equal values always hash equally.
     */
    public int hashCode() {
        return this.value;
    }

    @Override // java.lang.Object
    public String toString() {
        return "__Size_Of_Phonebook_Int__(value=" + this.value + ')';
    }
}
