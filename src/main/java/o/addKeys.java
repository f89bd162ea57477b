/*
 * Gson model that wraps the object under the JSON key error, with equality and hashing based on
 * that object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class addKeys {
    @SerializedName(value = "error")
    private buildPath error;

    public addKeys() {
        // Passes mask 1, so the no-argument form gets a newly built default buildPath instead of
        // null.
        this(null, 1);
    }

    public addKeys(buildPath error) {
        this.error = error;
    }

    public addKeys(buildPath error, int mask) {
        // Bit 0 of mask picks the default. Mask 1 discards the error argument and builds a default
        // buildPath, while mask 0 keeps the argument as given, including null.
        this((mask & 1) != 0 ? new buildPath(null, null, null, null, null, 31) : error);
    }

    public final buildPath getError() {
        return this.error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof addKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((addKeys) obj).error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        buildPath error = this.error;
        // The one-argument constructor accepts null, so a null error hashes to 0.
        if (error == null) {
            return 0;
        }
        return error.hashCode();
    }

    public String toString() {
        return "NetworkError(error=" + this.error + ')';
    }
}
