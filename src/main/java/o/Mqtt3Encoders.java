package o;

/**
 * HiveMQ's MQTT 3 message encoders ({@code Mqtt3MessageEncoder}, package-private in the served
 * hivemq-mqtt-client) under the name {@code o.PubCompHeader} uses. {@link HeaderEncoder} is the
 * packet-identifier encoder ({@code Mqtt3MessageWithIdEncoder}): a subclass gives only the fixed
 * header byte.
 */
public final class Mqtt3Encoders {
    private Mqtt3Encoders() {
    }

    public abstract static class HeaderEncoder<M> {
        abstract int getFixedHeader();
    }
}
