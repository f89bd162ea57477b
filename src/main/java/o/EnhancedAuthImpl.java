/*
 * Holds an authentication method name and an optional binary data buffer as an immutable pair. It
 * exposes the method both as the interface's MqttUtf8String and as the concrete type, and gives
 * value-based equality, hashing and a readable summary.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

import java.nio.ByteBuffer;
import java.util.Objects;

public class EnhancedAuthImpl implements EnhancedAuth {
    private final MqttUtf8StringImpl method;

    @Override
    public MqttUtf8String getMethod() {
        return method();
    }

    private final ByteBuffer data;

    public MqttUtf8StringImpl method() {
        return this.method;
    }

    public ByteBuffer data() {
        return this.data;
    }

    private String toAttributeString() {
        // Only the remaining byte count of the buffer is printed, not its contents. For example, a
        // 4-byte buffer gives "method=X, data=4byte".
        return "method=" + this.method + (this.data == null ? "" : ", data=" + this.data.remaining() + "byte");
    }

    public EnhancedAuthImpl(MqttUtf8StringImpl method, ByteBuffer data) {
        this.method = method;
        this.data = data;
    }

    @Override
    public String toString() {
        return "MqttEnhancedAuth{" + toAttributeString() + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnhancedAuthImpl)) {
            return false;
        }
        EnhancedAuthImpl that = (EnhancedAuthImpl) o;
        // Method is dereferenced directly, so it must be non-null, as the builder enforces, while
        // data may be null on either side.
        return this.method.equals(that.method) && Objects.equals(this.data, that.data);
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, matching the fields that equals
        // compares.
        return (this.method.hashCode() * 31) + Objects.hashCode(this.data);
    }
}
