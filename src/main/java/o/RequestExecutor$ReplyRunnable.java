/*
 * Fills the inherited encoder table so that each slot index equals an MQTT 3 message-type code. A
 * packet's type code then selects its encoder directly. Ten outgoing packet types are registered
 * here. This constructor does not assign slots for the other codes, such as the connect and
 * subscribe acknowledgements or the ping response.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3ConnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PublishEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubAckEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubRecEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubRelEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubCompEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3SubscribeEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3UnsubscribeEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3DisconnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttPingReqEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.MqttMessageEncoders;
import javax.inject.Inject;
import javax.inject.Singleton;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

@Singleton
public class RequestExecutor$ReplyRunnable extends MqttMessageEncoders {
    /**
     * Each assignment uses the protocol type code as the array index. For example, PUBLISH has
     * code 3, so publishEncoder goes to encoders[3], and DISCONNECT has code 14, so it goes to
     * encoders[14].
     */
    @Inject
    RequestExecutor$ReplyRunnable(Mqtt3ConnectEncoder connectEncoder, Mqtt3PublishEncoder publishEncoder, Mqtt3PubAckEncoder pubAckEncoder, Mqtt3PubRecEncoder pubRecEncoder, Mqtt3PubRelEncoder pubRelEncoder, Mqtt3PubCompEncoder pubCompEncoder, Mqtt3SubscribeEncoder subscribeEncoder, Mqtt3UnsubscribeEncoder unsubscribeEncoder, MqttPingReqEncoder pingReqEncoder, Mqtt3DisconnectEncoder disconnectEncoder) {
        // Slot 0 is left unassigned because no MQTT 3 message type uses code 0.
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
