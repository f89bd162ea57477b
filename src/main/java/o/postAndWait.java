/*
 * Supplies, for MqttPubRec messages, the value the base class gets from $values(). That value is
 * the MQTT 3 PUBREC type code shifted into the upper four bits of the fixed-header byte, with the
 * lower four flag bits zero.
 */
package o;

import com.hivemq.client.internal.mqtt.message.publish.pubrec.MqttPubRec;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

import javax.inject.Inject;

@executePendingBindings
public class postAndWait extends getGeneration._2<MqttPubRec> {
    private static final int packetTypeFlags = (Mqtt3MessageType.PUBREC.getCode() << 4);

    @Inject
    postAndWait(){};

    @Override
    int $values() {
        return packetTypeFlags;
    }

}
