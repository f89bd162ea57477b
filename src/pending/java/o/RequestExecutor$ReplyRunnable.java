package o;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

/**
 * Maps each MQTT 3 packet type code to its encoder, for dispatch by type.
 */
@ComponentScope
public class RequestExecutor$ReplyRunnable extends FontsContractCompat$FontRequestCallback$FontRequestFailReason {
    @InjectConstructor
    RequestExecutor$ReplyRunnable(RequestExecutor$DefaultThreadFactory$ProcessPriorityThread connectEncoder, SelfDestructiveThread$ReplyCallback publishEncoder, PubAckEncoder pubAckEncoder, PubRecEncoder pubRecEncoder, PubRelEncoder pubRelEncoder, PubCompEncoder pubCompEncoder, SubscribeEncoder subscribeEncoder, UnsubscribeEncoder unsubscribeEncoder, PingReqEncoder pingReqEncoder, DisconnectEncoder disconnectEncoder) {
        // The slot index is the packet type code, so the encoders array must be longer than the
        // largest code used (DISCONNECT, 14). CONNACK, SUBACK, UNSUBACK and PINGRESP get no
        // encoder here; those packets go from server to client.
        this.encoders[Mqtt3MessageType.CONNECT.getCode()] = connectEncoder;
        this.encoders[Mqtt3MessageType.PUBLISH.getCode()] = publishEncoder;
        this.encoders[Mqtt3MessageType.PUBACK.getCode()] = pubAckEncoder;
        this.encoders[Mqtt3MessageType.PUBREC.getCode()] = pubRecEncoder;
        this.encoders[Mqtt3MessageType.PUBREL.getCode()] = pubRelEncoder;
        this.encoders[Mqtt3MessageType.PUBCOMP.getCode()] = pubCompEncoder;
        this.encoders[Mqtt3MessageType.SUBSCRIBE.getCode()] = subscribeEncoder;
        this.encoders[Mqtt3MessageType.UNSUBSCRIBE.getCode()] = unsubscribeEncoder;
        this.encoders[Mqtt3MessageType.PINGREQ.getCode()] = pingReqEncoder;
        this.encoders[Mqtt3MessageType.DISCONNECT.getCode()] = disconnectEncoder;
    }
}
