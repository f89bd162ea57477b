/*
 * Holds a fixed table of sixteen MqttMessageDecoder slots; get returns null for an empty slot or
 * any index outside 0 to 15.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;

public abstract class DocumentSlots {
    protected final MqttMessageDecoder[] slots = new MqttMessageDecoder[16];

    public final MqttMessageDecoder get(int i) {
        if (i < 0 || i >= this.slots.length) {
            return null;
        }
        return this.slots[i];
    }
}
