package com.hivemq.client.internal.mqtt.message.disconnect;

/**
 * Bridge in HiveMQ's own package (hivemq-mqtt-client 1.3.3 is not sealed): opens the package-private constructor of
 * {@link MqttDisconnectBuilder.Default} that starts a builder from a disconnect's values, as
 * {@link MqttDisconnect#extend()} does. No behaviour of its own.
 */
public final class MqttDisconnectBuilderAccess {
    private MqttDisconnectBuilderAccess() {
    }

    public static class Default extends MqttDisconnectBuilder.Default {

        public Default(MqttDisconnect disconnect) {
            super(disconnect);
        }
    }
}
