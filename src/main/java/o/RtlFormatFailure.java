/*
 * Holds the immutable result of a disconnect: its source, a cause already mapped for MQTT 3, and a
 * wrapped reconnector. The fields can only be set through create.
 */
package o;

import com.hivemq.client.internal.mqtt.MqttClientConfig;
import com.hivemq.client.internal.mqtt.exceptions.mqtt3.Mqtt3ExceptionFactory;
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3ClientConfigView;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

public class RtlFormatFailure implements getActionList {

    private final MqttDisconnectSource source;
    private final Throwable error;
    private final TextDirectionHeuristicsCompat$AnyStrong rtl;

    public static accumField create(MqttClientConfig section, MqttDisconnectSource source, Throwable error, StandardReconnector rtl) {
        // the created instance is not kept
        new Mqtt3ClientConfigView(section);
        // The raw error is mapped before it is stored, so getCause never returns the unmapped
        // throwable.
        return new RtlFormatFailure(source, Mqtt3ExceptionFactory.map(error), new TextDirectionHeuristicsCompat$AnyStrong(rtl));
    }

    private RtlFormatFailure(final MqttDisconnectSource source, final Throwable error, final TextDirectionHeuristicsCompat$AnyStrong rtl) {
        this.source = source;
        this.error = error;
        this.rtl = rtl;
    }

    @Override
    public MqttDisconnectSource invoke() {
        return source;
    }

    @Override
    public Throwable getCause() {
        return error;
    }

    /**
     * Returns the same wrapper instance as getRtl, so callers using either accessor share one
     * object.
     */
    @Override
    public LegacyReconnectControl getField() {
        return getRtl();
    }

    public TextDirectionHeuristicsCompat$AnyStrong getRtl() {
        return rtl;
    }
}
