package o;

import com.hivemq.client.internal.mqtt.exceptions.mqtt3.Mqtt3ExceptionFactory;

/**
 * HiveMQ's {@code Mqtt3ExceptionFactory} under the name {@link RtlFormatFailure} calls: {@code Instrument} is its
 * {@code map}, which turns an MQTT 5 exception into its MQTT 3 form.
 */
public final class setMDecorFitWindowInsets {
    private setMDecorFitWindowInsets() {
    }

    public static Throwable Instrument(Throwable error) {
        return Mqtt3ExceptionFactory.map(error);
    }
}
