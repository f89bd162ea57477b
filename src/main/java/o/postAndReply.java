/*
 * Supplies Mqtt3PubRecEncoder instances. invoke, createWait and newInstance all end in
 * Mqtt3PubRecEncoder_Factory.newInstance(). getInstance() returns the single postAndReply held by
 * the nested Holder class.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubRecEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3PubRecEncoder_Factory;

public final class postAndReply implements isTypeVisible {
    @Override
    public final Object invoke() {
        // Every call builds a fresh Mqtt3PubRecEncoder. Only postAndReply itself is shared.
        return postAndReply.createWait();
    }

    public static Mqtt3PubRecEncoder createWait() {
        return newInstance();
    }

    public static postAndReply getInstance() {
        return Holder.INSTANCE;
    }

    public static Mqtt3PubRecEncoder newInstance() {
        return Mqtt3PubRecEncoder_Factory.newInstance();
    }

    /**
     * JVM class initialization creates INSTANCE once, the first time getInstance() touches Holder.
     */
    static final class Holder {
        private static final postAndReply INSTANCE = new postAndReply();
    }
}
