package o;

import com.hivemq.client.mqtt.datatypes.MqttUtf8String;

/**
 * HiveMQ's MQTT 5 enhanced-auth data under the name its copy implements: the auth method's name.
 */
public interface EnhancedAuth {
    MqttUtf8String getMethod();
}
