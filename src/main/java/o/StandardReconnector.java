package o;

import com.hivemq.client.internal.mqtt.lifecycle.MqttClientReconnector;

import java.util.concurrent.TimeUnit;

/**
 * HiveMQ's reconnector (the served internal {@code MqttClientReconnector}) as the tree's {@link ReconnectControl}: each
 * setter is handed to it, so changes made here act on the client's reconnector.
 */
public class StandardReconnector implements ReconnectControl {
    private final MqttClientReconnector reconnector;

    public StandardReconnector(MqttClientReconnector reconnector) {
        this.reconnector = reconnector;
    }

    MqttClientReconnector delegate() {
        return this.reconnector;
    }

    @Override
    public StandardReconnector reconnect(boolean reconnect) {
        this.reconnector.reconnect(reconnect);
        return this;
    }

    @Override
    public StandardReconnector delay(long delay, TimeUnit timeUnit) {
        this.reconnector.delay(delay, timeUnit);
        return this;
    }
}
