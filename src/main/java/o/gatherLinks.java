package o;

import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnect;
import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnectBuilderAccess;

/**
 * HiveMQ's DISCONNECT builder under the name {@link addLinks#toBuilder} makes: {@link Instrument} is
 * {@code MqttDisconnectBuilder.Default} started from the message's values (HiveMQ's {@code MqttDisconnect.extend()}).
 */
public final class gatherLinks {
    private gatherLinks() {
    }

    public static class Instrument extends MqttDisconnectBuilderAccess.Default {

        public Instrument(addLinks disconnect) {
            super(new MqttDisconnect(disconnect.getReasonCode(), disconnect.getSessionExpiryInterval(),
                    disconnect.getServerReference(), disconnect.getRawReasonString(), disconnect.getUserProperties()));
        }
    }
}
