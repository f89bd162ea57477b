/*
 * Wraps an int user id as a value object whose equality and hash depend only on that int, printed
 * under the label _Other_user_id_Int.
 */
package o;

public final class OtherUserIdInt {
    private final int value;

    public OtherUserIdInt(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OtherUserIdInt) && this.value == ((OtherUserIdInt) obj).value);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "_Other_user_id_Int(value=" + this.value + ')';
    }
}
