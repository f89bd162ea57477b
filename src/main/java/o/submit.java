package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3ConnectEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt3.Mqtt3ConnectEncoder_Factory;

public final class submit implements isTypeVisible {
    @Override 
    public Object invoke() {
        return provideInstance();
    }
    /**
     * Every call builds a new encoder; only this factory itself is shared through the
     * holder.
     */
    public static Mqtt3ConnectEncoder provideInstance() {
        return create();
    }
    public static submit getInstance() {
        return Holder.INSTANCE;
    }
    public static Mqtt3ConnectEncoder create() {
        return Mqtt3ConnectEncoder_Factory.newInstance();
    }

    static final class Holder {
        private static final submit INSTANCE = new submit();
    }
}
