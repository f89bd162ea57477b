package o;

import com.hivemq.client.internal.mqtt.handler.subscribe.MqttSubscriptionFlow;

/**
 * HiveMQ's subscription flow ({@code MqttSubscriptionFlow}) under the name {@link BackgroundEntry} uses; it declares
 * no members of its own.
 */
public interface backgroundColor<M> extends MqttSubscriptionFlow<M> {
}
