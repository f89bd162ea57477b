/*
 * Collects a required authentication method, rejecting null through ArgumentChecks, and on build
 * passes it and the held data buffer into a new EnhancedAuthImpl.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;

import java.nio.ByteBuffer;

public class EnhancedAuthBuilder {
    private final MqttUtf8StringImpl method;
    private ByteBuffer data;

    public EnhancedAuthImpl build() {
        return new EnhancedAuthImpl(this.method, this.data);
    }

    public EnhancedAuthBuilder(MqttUtf8StringImpl method) {
        ArgumentChecks.checkNotNull(method, "Method");
        this.method = method;
    }
}
