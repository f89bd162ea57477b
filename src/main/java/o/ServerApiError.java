/*
 * Gson model for a server error body. The JSON field "error" fills the single error value, and
 * equality, hash and string form all derive from that one field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

final public class ServerApiError {
    @SerializedName(value = "error")
    @Expose
    private getKeyFrameInfo error;

    public final getKeyFrameInfo getError() {
        return error;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServerApiError)) return false;
        ServerApiError ServerAPIError = (ServerApiError) obj;
        // Intrinsics.areEqual treats two null errors as equal, which agrees with hashCode mapping
        // null to 0.
        if (!Intrinsics.areEqual(this.error, ServerAPIError.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return error == null ? 0 : error.hashCode();
    }

    @Override
    public String toString() {
        return "ServerAPIError(error=" + this.error + ')';
    }

}
