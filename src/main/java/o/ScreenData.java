/*
 * Immutable holder of one optional package name, which both constructors without a usable argument
 * leave null. Equality compares the name in a null-safe way, and the hash is the name's own hash
 * or 0, so all instances with a null name are equal and share hash 0.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenData {
    public final String targetAppPackageName;

    public ScreenData() {
        this((byte) 0);
    }

    /**
     * The byte value is ignored; the name ends up null.
     */
    public ScreenData(byte b) {
        this(null);
    }

    public ScreenData(String str) {
        this.targetAppPackageName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetAppPackageName, ((ScreenData) obj).targetAppPackageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.targetAppPackageName;
        return (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("B2BPGScreenData(targetAppPackageName=");
        stringBuilder.append(this.targetAppPackageName);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
