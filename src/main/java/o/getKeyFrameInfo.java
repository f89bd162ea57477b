package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sign-in service's error detail inside {@link ServerApiError}: its code and message, filled
 * from the response body.
 */
public final class getKeyFrameInfo {
    @SerializedName(value = "code")
    @Expose
    private int code;

    @SerializedName(value = "message")
    @Expose
    private String message;

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
