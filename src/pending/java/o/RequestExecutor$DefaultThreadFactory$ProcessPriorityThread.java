/*
 * Encodes an MQTT 3 CONNECT packet. remainingLength sizes everything after the fixed header, and
 * encode then writes the fixed header, the variable header and the payload in that order. The
 * length passed to encode must equal the bytes written after the fixed header.
 */
package o;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;

@ComponentScope
public class RequestExecutor$DefaultThreadFactory$ProcessPriorityThread extends MessageEncoder {
    /**
     * CONNECT code 1 shifted left by four gives 16 (0x10), with no flag bits.
     */
    private static final int HEADER = (Mqtt3MessageType.CONNECT.getCode() << 4);

    @InjectConstructor
    RequestExecutor$DefaultThreadFactory$ProcessPriorityThread() {
    }

    @Override
    int remainingLength(TextDirectionHeuristicsCompat$TextDirectionHeuristicLocale message) {
        return connectRemainingLength((ConnectRequest) message);
    }

    @Override
    void encode(TextDirectionHeuristicsCompat$TextDirectionHeuristicLocale message, OutputBuffer out, int remainingLength) {
        encodeConnect((ConnectRequest) message, out, remainingLength);
    }

    /**
     * For example, a client identifier with an encoded length of 8, no auth and no will gives 18.
     * Adding a will then adds its topic length and its payload length. The early return still
     * includes any auth lengths added before it.
     */
    int connectRemainingLength(ConnectRequest request) {
        ConnectMessage connect = request.getConnect();
        // 10 bytes of variable header plus the client identifier
        int length = request.getClientIdentifier().encodedLength() + 10;
        FindAddress auth = connect.getAuth();
        if (auth != null) {
            length = (length + EncoderUtil.encodedLength(auth.getUsername())) + EncoderUtil.encodedBinaryLength(auth.getPassword());
        }
        WillPublish will = connect.getWillPublish();
        if (will != null) {
            return (length + will.getTopic().encodedLength()) + EncoderUtil.encodedBinaryLength(will.getPayload());
        }
        return length;
    }

    void encodeConnect(ConnectRequest request, OutputBuffer out, int remainingLength) {
        // The order is fixed by the packet layout; reordering these calls would produce a packet
        // the broker cannot parse.
        encodeFixedHeader(out, remainingLength);
        encodeVariableHeader(request, out);
        encodePayload(request, out);
    }

    private static void encodeFixedHeader(OutputBuffer out, int remainingLength) {
        out.writeByte(HEADER);
        // The remaining length is written as an MQTT variable-byte integer, so values up to 127
        // take one byte.
        VariableByteInteger.encode(remainingLength, out);
    }

    private static void encodeVariableHeader(ConnectRequest request, OutputBuffer out) {
        ConnectMessage connect = request.getConnect();
        Utf8String.PROTOCOL_NAME.encode(out);
        // protocol level
        out.writeByte(4);
        FindAddress auth = connect.getAuth();
        // Flag bits: 128 username, 64 password, 32 will retain, bits 3 and 4 will QoS, 4 will
        // present, 2 clean session. For example, a username and password with a non-retained QoS 1
        // will and a clean session give 128+64+8+4+2 = 206.
        int flags = 0;
        if (auth != null) {
            if (auth.getUsername() != null) {
                flags = 128;
            }
            if (auth.getPassword() != null) {
                flags |= 64;
            }
        }
        WillPublish will = connect.getWillPublish();
        if (will != null) {
            flags |= 4;
            // The QoS code goes into bits 3 and 4; QoS 2 gives 2<<3 = 16.
            flags = flags | (will.getQos().getCode() << 3);
            if (will.isRetain()) {
                flags |= 32;
            }
        }
        if (connect.isCleanSession()) {
            flags |= 2;
        }
        out.writeByte(flags);
        out.writeShort(connect.getKeepAlive());
    }

    /**
     * Payload fields follow the flag order set above: client identifier, will topic and payload,
     * then username and password.
     */
    private static void encodePayload(ConnectRequest request, OutputBuffer out) {
        request.getClientIdentifier().encode(out);
        encodeWillPublish(request, out);
        FindAddress auth = request.getConnect().getAuth();
        if (auth != null) {
            EncoderUtil.encode(auth.getUsername(), out);
            EncoderUtil.encodeBinary(auth.getPassword(), out);
        }
    }

    private static void encodeWillPublish(ConnectRequest request, OutputBuffer out) {
        WillPublish will = request.getConnect().getWillPublish();
        if (will != null) {
            will.getTopic().encode(out);
            EncoderUtil.encodeBinary(will.getPayload(), out);
        }
    }
}
