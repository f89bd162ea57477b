/*
 * Supplies MqttIncomingPublishFlows objects: invoke, create and newDispatcher all end in
 * MqttIncomingPublishFlows_Factory.newInstance, and instance() hands out one shared factory
 * object.
 */
package o;

import com.hivemq.client.internal.mqtt.handler.publish.incoming.MqttIncomingPublishFlows;
import com.hivemq.client.internal.mqtt.handler.publish.incoming.MqttIncomingPublishFlows_Factory;

public final class DispatcherFactory implements isTypeVisible {
    @Override
    public Object invoke() {
        return create();
    }

    public static DispatcherFactory instance() {
        return Holder.INSTANCE;
    }

    /**
     * The shared object is built once, when the JVM first initializes Holder, which happens on the
     * first instance() call.
     */
    static final class Holder {
        private static final DispatcherFactory INSTANCE = new DispatcherFactory();
    }

    public static MqttIncomingPublishFlows create() {
        return newDispatcher();
    }

    public static MqttIncomingPublishFlows newDispatcher() {
        return MqttIncomingPublishFlows_Factory.newInstance();
    }
}
