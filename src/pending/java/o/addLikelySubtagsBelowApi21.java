/*
 * Subclass of ICUCompat that holds a global publish filter and a subscriber collection, and is
 * built with null and false superclass arguments.
 */
package o;

import com.hivemq.client.mqtt.MqttGlobalPublishFilter;

public class addLikelySubtagsBelowApi21 extends ICUCompat {
    private MqttGlobalPublishFilter filter;
    private checkArgumentFinite.values<addLikelySubtagsBelowApi21> subscribers;

    @Override
    void valueOf() {
        // Hands this object to invoke.registry.valueOf first, and only then runs the superclass
        // valueOf.
        invoke.registry.valueOf(this);
        super.valueOf();
    }

    MqttGlobalPublishFilter getFilter() {
        return this.filter;
    }

    checkArgumentFinite.values<addLikelySubtagsBelowApi21> getSubscribers() {
        return this.subscribers;
    }

    protected addLikelySubtagsBelowApi21() {
        super(null, null, null, false);
    }
}
