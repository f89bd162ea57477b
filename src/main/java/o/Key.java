/*
 * Wraps a non-null string as a key. Equality, hash code, string form and both getters all use that
 * one string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Key {
    public static final Key EMPTY = new Key("");
    private final String value;

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    public final String getKey() {
        return this.value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    public Key(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.value = str;
    }

    public final String getName() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        Key key;
        String str = this.value;
        if (obj instanceof Key) {
            key = (Key) obj;
        } else {
            key = null;
        }
        // Any non-Key argument, including null, is compared as null, so it never equals a Key,
        // whose value is non-null.
        return Intrinsics.areEqual(str, key == null ? null : key.value);
    }
}
