package o;

/**
 * HiveMQ's MQTT 3 message encoder base ({@code Mqtt3MessageEncoder}, package-private in the served
 * hivemq-mqtt-client) under the name the tree's encoder copies use. {@link HeaderEncoder} is its
 * packet-identifier encoder ({@code Mqtt3MessageWithIdEncoder}): a subclass gives only the fixed
 * header byte (PUBACK: {@code o.PubAckEncoder}).
 */
public abstract class MessageEncoder {

    public abstract static class HeaderEncoder<M> {
        abstract int fixedHeader();
    }
}
