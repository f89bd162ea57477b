/*
 * Error body read by Gson from a server response, holding a numeric code, a message and a cause.
 * It declares no constructor, so Gson sets the non-final fields itself; only code and cause have
 * getters.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ServerApiErrorBody {

    @SerializedName(value = "code")
    @Expose
    private int code;

    @SerializedName(value = "message")
    @Expose
    private String message;

    @SerializedName(value = "cause")
    @Expose
    private String cause;

    public final int getCode() {
        return code;
    }

    public final String getCause() {
        return cause;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerApiErrorBody)) return false;
        ServerApiErrorBody info = (ServerApiErrorBody) other;
        if (code != info.code) return false;
        if (!Intrinsics.areEqual(message, info.message)) return false;
        if (!Intrinsics.areEqual(cause, info.cause)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = code;
        // Example: code 400 gives 400 × 31 plus the message hash, and that sum times 31 plus the
        // cause hash is the result.
        result = result * 31 + message.hashCode();
        result = result * 31 + cause.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ServerAPIErrorBody(code=").append(code).append(", message=").append(message).append(", cause=").append(cause).append(')').toString();
    }
}
