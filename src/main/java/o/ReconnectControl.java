package o;

import java.util.concurrent.TimeUnit;

/**
 * HiveMQ's reconnector (the served {@code com.hivemq.client.mqtt.lifecycle.MqttClientReconnector}) in the two
 * setters its MQTT 3 view {@link LegacyReconnectControlImpl} overrides; each returns the reconnector for chaining.
 */
public interface ReconnectControl {
    ReconnectControl reconnect(boolean reconnect);

    ReconnectControl delay(long delay, TimeUnit timeUnit);
}
