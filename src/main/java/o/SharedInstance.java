package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3DisconnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3DisconnectEncoder_Factory;

/**
 * invoke builds a new Mqtt3DisconnectEncoder on every call. Only SharedInstance itself is a single object.
 */
public final class SharedInstance implements isTypeVisible {

    public static SharedInstance getInstance() {
        return Holder.instance();
    }

    public static Mqtt3DisconnectEncoder createDestruction() {
        return newDestruction();
    }

    public static Mqtt3DisconnectEncoder newDestruction() {
        return Mqtt3DisconnectEncoder_Factory.newInstance();
    }

    @Override
    public Object invoke() {
        return createDestruction();
    }

    // Lazily created shared instance
    static final class Holder {

        /**
         * The JVM initializes Holder once and under its class-init lock, so every caller gets this
         * same object.
         */
        private static final SharedInstance INSTANCE = new SharedInstance();

        static SharedInstance instance() {
            return INSTANCE;
        }
    }
}
