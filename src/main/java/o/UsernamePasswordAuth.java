/*
 * Immutable MQTT username/password credential pair in which either part may be null. toString
 * reports only which parts are present, never their values. Equality and hash cover both fields
 * through null-tolerant Objects helpers.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;

import java.nio.ByteBuffer;
import java.util.Objects;

public class UsernamePasswordAuth implements AuthCredentials {

    private final MqttUtf8StringImpl username;
    private final ByteBuffer password;

    public UsernamePasswordAuth(final MqttUtf8StringImpl username, final ByteBuffer password) {
        this.username = username;
        this.password = password;
    }

    public MqttUtf8StringImpl getUsername() {
        return this.username;
    }

    public ByteBuffer getPassword() {
        return this.password;
    }

    /**
     * Example: a username with no password gives "username", so toString prints
     * "MqttSimpleAuth{username}"; neither part gives "MqttSimpleAuth{}".
     */
    private String describe() {
        final boolean b = this.username == null;
        final boolean b2 = this.password == null;
        String s;
        if (b) {
            if (b2) {
                s = "";
            }
            else {
                s = "password";
            }
        }
        else if (b2) {
            s = "username";
        }
        else {
            s = "username and password";
        }
        return s;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MqttSimpleAuth{");
        sb.append(this.describe());
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsernamePasswordAuth)) {
            return false;
        }
        final UsernamePasswordAuth other = (UsernamePasswordAuth)o;
        // ByteBuffer equality compares the remaining bytes, so the buffers' positions affect the
        // result.
        if (!Objects.equals(this.username, other.username) || !Objects.equals(this.password, other.password)) {
            b = false;
        }
        return b;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, consistent with Objects.equals treating two nulls as equal.
        return Objects.hashCode(this.username) * 31 + Objects.hashCode(this.password);
    }
}
