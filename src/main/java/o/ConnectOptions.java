/*
 * Reads connection settings from a string-keyed map into typed fields, with defaults for missing
 * keys: an empty username and password, a keep-alive of 60 and clean session false.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectOptions {
    private final String username;
    private final byte[] password;
    private final int keepAlive;
    private final boolean cleanSession;
    
    public ConnectOptions(HashMap<String, Serializable> map) {
        Intrinsics.checkNotNullParameter(map, "options");
        String name = (String) map.get("username");
        this.username = name == null ? "" : name;
        String passwordText = (String) map.get("password");
        // The password is kept as bytes in Encodings.charset; a missing password becomes an empty
        // array.
        byte[] passwordBytes = (passwordText != null ? passwordText : "").getBytes(Encodings.charset);
        Intrinsics.checkNotNullExpressionValue(passwordBytes, "this as java.lang.String).getBytes(charset)");
        this.password = passwordBytes;
        Integer keepAliveValue = (Integer) map.get("keepAlive");
        // These casts assume Integer and Boolean values; any other type under these keys throws
        // ClassCastException.
        this.keepAlive = keepAliveValue != null ? keepAliveValue.intValue() : 60;
        Boolean cleanSessionValue = (Boolean) map.get("cleanSession");
        this.cleanSession = cleanSessionValue != null ? cleanSessionValue.booleanValue() : false;
        map.get("enableSslConfig");
    }
    
    public final String getUsername() {
        return this.username;
    }
    
    public final byte[] getPassword() {
        return this.password;
    }
    
    public final int getKeepAlive() {
        return this.keepAlive;
    }
    
    public final boolean isCleanSession() {
        return this.cleanSession;
    }
}
