package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder_Factory;

public final class ThemeRegistry implements isTypeVisible {

    /**
     * The holder class delays creating the singleton until getInstance first runs.
     */
    static final class Holder {
        private static final ThemeRegistry INSTANCE = new ThemeRegistry();
    }

    public static ThemeRegistry getInstance() {
        return ThemeRegistry.Holder.INSTANCE;
    }

    @Override
    public Object invoke() {
        return background();
    }

    public static Mqtt5PubRelEncoder background() {
        return createBackground();
    }

    /**
     * Each call returns a new Mqtt5PubRelEncoder; nothing is cached.
     */
    public static Mqtt5PubRelEncoder createBackground() {
        return Mqtt5PubRelEncoder_Factory.newInstance();
    }
}
