/*
 * Wraps one int in an immutable value object whose equality, hash and string form depend only on
 * that int.
 */
package common;

public final class AllowSmsNotificationInt {
    private final int value;

    public AllowSmsNotificationInt(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference, or another instance holding the same int, compares equal; null and
        // other types fail the instanceof test and give false.
        return (this == obj || (obj instanceof AllowSmsNotificationInt)) ? (this == obj || this.value == ((AllowSmsNotificationInt) obj).value) ? true : false : false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "_Allow_Sms_Notification_Int__(value=" + this.value + ')';
    }
}
