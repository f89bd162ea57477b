/*
 * Provider whose invoke delegates through create to createBackgroundResId, which returns
 * Mqtt5SubscribeEncoder_Factory.newInstance(). getInstance hands out one shared provider kept in a
 * nested holder class. That provider is built lazily on the first call, and JVM class
 * initialization makes its creation happen once, even across threads.
 */
package o;

import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5SubscribeEncoder;
import com.hivemq.client.internal.mqtt.codec.encoder.mqtt5.Mqtt5SubscribeEncoder_Factory;

/**
 * invoke returns a new Mqtt5SubscribeEncoder on every call, while getInstance always returns the same
 * predicate.
 */
public final class setSplashScreenWaitPredicate implements isTypeVisible {
    @Override // o.isTypeVisible
    public Object invoke() {
        return create();
    }

    public static Mqtt5SubscribeEncoder create() {
        return createBackgroundResId();
    }

    public static setSplashScreenWaitPredicate getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Mqtt5SubscribeEncoder createBackgroundResId() {
        return Mqtt5SubscribeEncoder_Factory.newInstance();
    }

    /**
     * Holder idiom: this class is loaded, and INSTANCE created, only when getInstance first reads
     * it.
     */
    static final class InstanceHolder {
        private static final setSplashScreenWaitPredicate INSTANCE = new setSplashScreenWaitPredicate();
    }
}
