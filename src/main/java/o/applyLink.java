/*
 * Singleton value for an MQTT PINGREQ message, which carries no fields. It uses identity equality,
 * a hash taken from the enum ordinal and a fixed string.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

public class applyLink
implements TextDirectionHeuristicsCompat$TextDirectionHeuristicLocale,
isSonyBravia4kTv {
    public static final applyLink INSTANCE = new applyLink();

    private applyLink() {
    }

    @Override
    public int hashCode() {
        // Every instance hashes alike, which stays consistent with equals because the private
        // constructor leaves INSTANCE as the only one.
        return Mqtt5MessageType.PINGREQ.ordinal();
    }

    @Override
    public Mqtt5MessageType getMessageType() {
        return parseDisplaySize.pingReqType();
    }

    @Override
    public boolean equals(Object object) {
        return this == object;
    }

    @Override
    public String toString() {
        return "MqttPingReq{}";
    }
}
