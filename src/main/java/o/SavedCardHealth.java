/*
 * Holds a saved card's health message and disablePayment string as an immutable value with
 * field-based equality. Neither field can be null: the primary constructor rejects nulls, and the
 * defaults constructor puts empty strings in place of omitted arguments.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SavedCardHealth {
    private final String disablePayment;
    private final String message;

    public SavedCardHealth(String message, String disablePayment) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(disablePayment, "disablePayment");
        this.message = message;
        this.disablePayment = disablePayment;
    }

    /**
     * Bit 1 of the mask replaces message with an empty string and bit 2 replaces disablePayment,
     * so the passed values are ignored for those positions.
     */
    public SavedCardHealth(String message, String disablePayment, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : message, (defaultsMask & 2) != 0 ? "" : disablePayment);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getDisablePayment() {
        return this.disablePayment;
    }

    public SavedCardHealth() {
        // Mask 3 sets both bits, so the null arguments never reach the null checks and both fields
        // become empty strings.
        this((String) null, (String) null, 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCardHealth)) {
            return false;
        }
        SavedCardHealth savedCardHealth = (SavedCardHealth) obj;
        if (!Intrinsics.areEqual(this.message, savedCardHealth.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disablePayment, savedCardHealth.disablePayment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cannot throw on null because the constructor checks both fields; message is weighted by
        // 31, so swapped values usually hash differently.
        return (this.message.hashCode() * 31) + this.disablePayment.hashCode();
    }

    @Override
    public String toString() {
        String message = this.message;
        String disablePayment = this.disablePayment;
        return "SavedCardHealth(message=" + message + ", disablePayment=" + disablePayment + ")";
    }
}
