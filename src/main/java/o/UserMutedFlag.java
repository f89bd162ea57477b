/*
 * Immutable wrapper for one boolean whose equality and hash depend on that boolean alone, so equal
 * wrappers act as one key.
 */
package o;

public final class UserMutedFlag {
    private final boolean value;

    public UserMutedFlag(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Objects of other flag classes never match, even when they hold the same boolean.
            if (obj instanceof UserMutedFlag) {
                return this.value == ((UserMutedFlag) obj).value;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        boolean z = this.value;
        // 1 for true; the final return runs only for false and gives 0.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return "_Is_User_Muted_Boolean__(value=" + this.value + ')';
    }
}
