package o;

import com.facebook.react.bridge.WritableMap;

/**
 * Mutable holder with public fields; nothing here sets or checks them.
 */
public class BridgeErrorInfo {
    public int code;
    public Exception exception;
    public String message;
    public WritableMap params;
}
