package o;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

@executePendingBindings
public class postAndWait extends getGeneration._2<TransitionKt$addListener$listener$1> {
    /**
     * PUBREC's code (5) goes in the high nibble of the fixed header, giving 0x50 with all flag
     * bits zero.
     */
    private static final int packetTypeFlags = (Mqtt3MessageType.PUBREC.getCode() << 4);

    @processReferenceQueue
    postAndWait(){};

    @Override
    int $values() {
        return packetTypeFlags;
    }

}
