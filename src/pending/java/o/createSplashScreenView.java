/*
 * Supplier whose get returns whatever the held MQTT auth handler's valueOf call gives. The RTL
 * default and text-direction heuristic given to the constructor are stored but not read by get.
 */
package o;

import com.hivemq.client.internal.mqtt.handler.auth.AbstractMqttAuthHandler;

public final class createSplashScreenView
        implements java.util.function.Supplier {
    public final AbstractMqttAuthHandler handler;
    public final defaultIsRtl rtlDefault;
    public final TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal heuristic;

    public createSplashScreenView(AbstractMqttAuthHandler handler, defaultIsRtl rtlDefault,
        TextDirectionHeuristicsCompat$TextDirectionHeuristicInternal heuristic) {
        this.handler = handler;
        this.rtlDefault = rtlDefault;
        this.heuristic = heuristic;
    }

    /**
     * valueOf is called anew on each get, and no result is cached.
     */
    public final Object get() {
        return handler.valueOf();
    }
}
