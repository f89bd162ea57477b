package o;

/**
 * HiveMQ's MQTT 3 reconnector view ({@code Mqtt3ClientReconnectorView}, the tree's {@link LegacyReconnectControlImpl})
 * made from a {@link StandardReconnector}, as {@link RtlFormatFailure#create} makes it: every call goes to the
 * client's reconnector.
 */
public class TextDirectionHeuristicsCompat$AnyStrong extends LegacyReconnectControlImpl {

    public TextDirectionHeuristicsCompat$AnyStrong(StandardReconnector reconnector) {
        super(reconnector.delegate());
    }
}
