package o;

import com.google.gson.annotations.Expose;

/**
 * The sign-in service's error detail inside {@link ServerApiError}: its code and message, filled
 * from the response body.
 */
public final class getKeyFrameInfo {
    @LocationManagerCompat$Api28Impl(Instrument = "code")
    @Expose
    private int code;

    @LocationManagerCompat$Api28Impl(Instrument = "message")
    @Expose
    private String message;

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
