package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;

/**
 * The fixed-header checks {@link PubRelDecoder} makes, handed to HiveMQ's
 * {@link MqttMessageDecoderUtil}.
 */
final class DecoderChecks {

    private DecoderChecks() {
    }

    static void checkFlags(int expected, int flags) throws MqttDecoderException {
        MqttMessageDecoderUtil.checkFixedHeaderFlags(expected, flags);
    }

    static MqttDecoderException tooShort() {
        return MqttMessageDecoderUtil.remainingLengthTooShort();
    }
}
