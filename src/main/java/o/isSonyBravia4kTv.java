package o;

import com.hivemq.client.mqtt.mqtt5.message.ping.Mqtt5PingReq;

/** HiveMQ's {@code Mqtt5PingReq} (the PINGREQ message) under its renamed name. */
public interface isSonyBravia4kTv extends Mqtt5PingReq {
}
