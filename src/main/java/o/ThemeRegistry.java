package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5PubRelEncoder_Factory;

public final class ThemeRegistry implements isTypeVisible {
    private static final java.util.List<kotlin.jvm.functions.Function0<?>> FACTORIES = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Adds a factory to the registered ones (ThemeModule registers its style provider and view factory).
     */
    public static void register(kotlin.jvm.functions.Function0<?> factory) {
        FACTORIES.add(factory);
    }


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
