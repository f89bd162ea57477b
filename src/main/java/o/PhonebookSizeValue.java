package o;

public final class PhonebookSizeValue {
    private final int value;

    public PhonebookSizeValue(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PhonebookSizeValue) && this.value == ((PhonebookSizeValue) obj).value;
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
