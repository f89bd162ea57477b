package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/** The PINGREQ message's type, as the served {@code Mqtt5PingReq.getType()} gives it. */
public final class parseDisplaySize {
    private parseDisplaySize() {
    }

    public static Mqtt5MessageType pingReqType() {
        return Mqtt5MessageType.PINGREQ;
    }
}
