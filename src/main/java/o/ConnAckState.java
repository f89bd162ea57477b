/*
 * Presents an MQTT 5 connection acknowledgement through the MQTT 3 interface by wrapping it and
 * translating codes on demand. The factories wrap an existing message, casting it when they are
 * given only the interface. create goes the other way and builds an MQTT 5 message from an MQTT 3
 * return code, leaving every MQTT 5 only field unset. toMqtt5 and toMqtt3 map the six MQTT 3 codes
 * to their MQTT 5 counterparts and back. Equality and hashing delegate entirely to the wrapped
 * message.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAck;
import com.hivemq.client.internal.mqtt.message.connect.connack.MqttConnAckRestrictions;
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck;
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode;
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck;
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAckReasonCode;

import io.reactivex.functions.Function;

/**
 * MQTT 3 view of a {@link MqttConnAck}, mapping its reason code to a return code.
 */
public class ConnAckState implements Mqtt3ConnAck {

    /**
     * Throws ClassCastException if message is a Mqtt5ConnAck of any class other than MqttConnAck.
     */
    public static ConnAckState of(final Mqtt5ConnAck message) {
        return new ConnAckState((MqttConnAck) message);
    }

    public static ConnAckState ofMessage(final MqttConnAck message) {
        return new ConnAckState(message);
    }

    public static MqttConnAck create(
            final Mqtt3ConnAckReturnCode returnCode, final boolean sessionPresent) {

        // Passes -1 for both numeric values, nulls for the optional ones, the default restrictions
        // and no user properties. Wrap the result with ofMessage to get the MQTT 3 view.
        return new MqttConnAck(
                toMqtt5(returnCode), sessionPresent, -1, -1, null, null,
                MqttConnAckRestrictions.DEFAULT, null, null, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }

    private static Mqtt5ConnAckReasonCode toMqtt5(final Mqtt3ConnAckReturnCode returnCode) {
        switch (returnCode) {
            case SUCCESS:
                return Mqtt5ConnAckReasonCode.SUCCESS;
            case UNSUPPORTED_PROTOCOL_VERSION:
                return Mqtt5ConnAckReasonCode.UNSUPPORTED_PROTOCOL_VERSION;
            case IDENTIFIER_REJECTED:
                return Mqtt5ConnAckReasonCode.CLIENT_IDENTIFIER_NOT_VALID;
            case SERVER_UNAVAILABLE:
                return Mqtt5ConnAckReasonCode.SERVER_UNAVAILABLE;
            case BAD_USER_NAME_OR_PASSWORD:
                return Mqtt5ConnAckReasonCode.BAD_USER_NAME_OR_PASSWORD;
            case NOT_AUTHORIZED:
                return Mqtt5ConnAckReasonCode.NOT_AUTHORIZED;
        }
        // Reached when no case matched. A null returnCode fails earlier, with a
        // NullPointerException from the switch itself.
        throw new IllegalStateException();
    }

    private static Mqtt3ConnAckReturnCode toMqtt3(final Mqtt5ConnAckReasonCode reasonCode) {
        switch (reasonCode) {
            case SUCCESS:
                return Mqtt3ConnAckReturnCode.SUCCESS;
            case UNSUPPORTED_PROTOCOL_VERSION:
                return Mqtt3ConnAckReturnCode.UNSUPPORTED_PROTOCOL_VERSION;
            case CLIENT_IDENTIFIER_NOT_VALID:
                return Mqtt3ConnAckReturnCode.IDENTIFIER_REJECTED;
            case SERVER_UNAVAILABLE:
                return Mqtt3ConnAckReturnCode.SERVER_UNAVAILABLE;
            case BAD_USER_NAME_OR_PASSWORD:
                return Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD;
            case NOT_AUTHORIZED:
                return Mqtt3ConnAckReturnCode.NOT_AUTHORIZED;
        }
        // Every MQTT 5 reason code other than the six above lands here. Wrapping such a message
        // succeeds, but asking for its return code throws.
        throw new IllegalStateException();
    }

    private static final Function<Mqtt5ConnAck, Mqtt3ConnAck> CONVERTER =
            ConnAckState::of;

    private final MqttConnAck message;

    private ConnAckState(final MqttConnAck message) {
        this.message = message;
    }

    /**
     * Returns the return code mapped from the message's reason code.
     *
     * @return the return code.
     */
    public Mqtt3ConnAckReturnCode getReturnCode() {
        // Translates on every call rather than caching, so an unmapped reason code surfaces here,
        // not in the factories.
        return toMqtt3(message.getReasonCode());
    }

    /**
     * @return whether a session is present.
     */
    public boolean isSessionPresent() {
        return message.isSessionPresent();
    }

    private String describe() {
        // Calls getReturnCode, so toString throws IllegalStateException for a wrapped message with
        // an unmapped reason code.
        return "returnCode=" + getReturnCode() + ", sessionPresent=" + isSessionPresent();
    }

    @Override
    public String toString() {
        return "MqttConnAck{" +
                describe() +
                '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnAckState)) {
            return false;
        }
        final ConnAckState that = (ConnAckState) o;
        // Two views are equal exactly when their wrapped messages are equal, and hashCode follows
        // the same rule.
        return message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }
}
