/*
 * Immutable pair of a base64 request string and a checksum, both rejected when null. Equality,
 * hash and text form cover both fields.
 */
package app;

public final class SavedCardMeta {

    private final String base64Request;

    private final String checksum;

    public SavedCardMeta(String base64Request, String checksum) {
        Checks.checkNotNullParameter(base64Request, "base64Request");
        Checks.checkNotNullParameter(checksum, "checksum");
        this.base64Request = base64Request;
        this.checksum = checksum;
    }

    /**
     * Mask bit 1 replaces base64Request with an empty string, and bit 2 replaces the checksum. For
     * example, mask 2 keeps base64Request and empties the checksum, and mask 3 empties both.
     */
    public SavedCardMeta(String base64Request, String s, int mask) {
        this((mask & 1) != 0 ? "" : base64Request, (mask & 2) != 0 ? "" : s);
    }

    public SavedCardMeta() {
        // Mask 3 replaces both nulls before the constructor's null checks run.
        this(null, null, 3);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedCardMeta)) return false;
        SavedCardMeta otherType = (SavedCardMeta) other;
        if (!Checks.areEqual(this.base64Request, otherType.base64Request)) return false;
        if (!Checks.areEqual(this.checksum, otherType.checksum)) return false;
        return true;
    }

    @Override
    public int hashCode() {

        // Neither field can be null here because the constructor rejects nulls, so hashCode calls
        // both directly.
        int result = this.base64Request.hashCode();
        result = 31 * result + this.checksum.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SavedCardMeta(base64Request=" + this.base64Request + ", checksum=" + this.checksum + ")";
    }

}
