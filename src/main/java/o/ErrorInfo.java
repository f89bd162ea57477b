/*
 * Immutable pair of an optional numeric error code and an optional message. Both constructors that
 * take no usable argument leave both fields null. Equality, hashing and the text form all use both
 * fields and treat null safely, so two instances with the same code and message act as the same
 * key.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class ErrorInfo {
    public final Integer errorCode;
    public final String message;

    public ErrorInfo() {
        this((byte) 0);
    }

    /**
     * The byte value is ignored; it only gives this constructor a different signature, and both
     * fields end up null.
     */
    public ErrorInfo(byte b) {
        this(null, null);
    }

    public ErrorInfo(Integer num, String str) {
        this.errorCode = num;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, ((ErrorInfo) obj).errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorInfo) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.errorCode;
        int i = 0;
        // The hash is 31 * hash(code) + hash(message), with null counting as 0; for example, code
        // 5 with a null message gives 155.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.message;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("B2BPGError(errorCode=");
        stringBuilder.append(this.errorCode);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
