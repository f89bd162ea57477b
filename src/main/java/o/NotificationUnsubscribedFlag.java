/*
 * Immutable wrapper for a single boolean, with equality and hash based only on the wrapped
 * boolean.
 */
package o;

public final class NotificationUnsubscribedFlag {
    private final boolean value;

    public NotificationUnsubscribedFlag(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test makes an instance of any other flag class unequal to this one,
            // even when both carry the same boolean.
            if (obj instanceof NotificationUnsubscribedFlag) {
                return this.value == ((NotificationUnsubscribedFlag) obj).value;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        boolean z = this.value;
        // The hash is 1 for true and 0 for false, since the final line runs only when the value is
        // false.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "_Is_Notification_Unsubscribed_Boolean__(value=" + this.value + ')';
    }
}
