/*
 * Holds one long as an immutable value object. Two instances are equal exactly when their longs
 * are equal, and the hash follows the same long.
 */
package o;

public final class MessageIdLong {
    private final long value;

    public MessageIdLong(long value) {
        super();
        this.value = value;
    }

    public final long getValue(){
return this.value;}

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageIdLong)) {
            return false;
        } else {
            MessageIdLong messageId = (MessageIdLong)other;
            if (this.value != messageId.value) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal values always hash
        // alike.
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        long id = this.value;
        return "_Message_id_Long(value=" + id + ')';
    }
}
