package o;

/**
 * HiveMQ's MQTT 3 message encoders ({@code Mqtt3MessageEncoder}, package-private in the served
 * hivemq-mqtt-client) under the name {@code o.postAndWait} uses. {@link _2} is the
 * packet-identifier encoder ({@code Mqtt3MessageWithIdEncoder}): a subclass gives only the fixed
 * header byte, as {@code $values()}.
 */
public final class getGeneration {
    private getGeneration() {
    }

    public abstract static class _2<M> {
        abstract int $values();
    }
}
