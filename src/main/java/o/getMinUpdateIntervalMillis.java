package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Protobuf field-set element helpers over the served CodedOutputStream: {@link #valueOf} writes one
 * element with its tag, {@link #Instrument} gives the bytes that write takes. A group is closed by an
 * end tag, so its tag counts twice.
 */
public final class getMinUpdateIntervalMillis {
    private getMinUpdateIntervalMillis() {
    }

    public static void valueOf(CodedOutputStream output, WireFormat.FieldType type, int number, Object value) throws IOException {
        if (type == WireFormat.FieldType.GROUP) {
            output.writeGroup(number, (MessageLite) value);
            return;
        }
        output.writeTag(number, type.getWireType());
        switch (type) {
            case DOUBLE: output.writeDoubleNoTag((Double) value); break;
            case FLOAT: output.writeFloatNoTag((Float) value); break;
            case INT64: output.writeInt64NoTag((Long) value); break;
            case UINT64: output.writeUInt64NoTag((Long) value); break;
            case INT32: output.writeInt32NoTag((Integer) value); break;
            case FIXED64: output.writeFixed64NoTag((Long) value); break;
            case FIXED32: output.writeFixed32NoTag((Integer) value); break;
            case BOOL: output.writeBoolNoTag((Boolean) value); break;
            case MESSAGE: output.writeMessageNoTag((MessageLite) value); break;
            case STRING:
                if (value instanceof ByteString) {
                    output.writeBytesNoTag((ByteString) value);
                } else {
                    output.writeStringNoTag((String) value);
                }
                break;
            case BYTES:
                if (value instanceof ByteString) {
                    output.writeBytesNoTag((ByteString) value);
                } else {
                    output.writeByteArrayNoTag((byte[]) value);
                }
                break;
            case UINT32: output.writeUInt32NoTag((Integer) value); break;
            case SFIXED32: output.writeSFixed32NoTag((Integer) value); break;
            case SFIXED64: output.writeSFixed64NoTag((Long) value); break;
            case SINT32: output.writeSInt32NoTag((Integer) value); break;
            case SINT64: output.writeSInt64NoTag((Long) value); break;
            case ENUM: output.writeEnumNoTag(enumNumber(value)); break;
            default: throw new IllegalArgumentException("Unsupported field type: " + type);
        }
    }

    public static int Instrument(WireFormat.FieldType type, int number, Object value) {
        int tagSize = CodedOutputStream.computeTagSize(number);
        if (type == WireFormat.FieldType.GROUP) {
            return tagSize * 2 + ((MessageLite) value).getSerializedSize();
        }
        return tagSize + sizeNoTag(type, value);
    }

    private static int sizeNoTag(WireFormat.FieldType type, Object value) {
        switch (type) {
            case DOUBLE: return CodedOutputStream.computeDoubleSizeNoTag((Double) value);
            case FLOAT: return CodedOutputStream.computeFloatSizeNoTag((Float) value);
            case INT64: return CodedOutputStream.computeInt64SizeNoTag((Long) value);
            case UINT64: return CodedOutputStream.computeUInt64SizeNoTag((Long) value);
            case INT32: return CodedOutputStream.computeInt32SizeNoTag((Integer) value);
            case FIXED64: return CodedOutputStream.computeFixed64SizeNoTag((Long) value);
            case FIXED32: return CodedOutputStream.computeFixed32SizeNoTag((Integer) value);
            case BOOL: return CodedOutputStream.computeBoolSizeNoTag((Boolean) value);
            case MESSAGE: return CodedOutputStream.computeMessageSizeNoTag((MessageLite) value);
            case STRING:
                return value instanceof ByteString
                        ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                        : CodedOutputStream.computeStringSizeNoTag((String) value);
            case BYTES:
                return value instanceof ByteString
                        ? CodedOutputStream.computeBytesSizeNoTag((ByteString) value)
                        : CodedOutputStream.computeByteArraySizeNoTag((byte[]) value);
            case UINT32: return CodedOutputStream.computeUInt32SizeNoTag((Integer) value);
            case SFIXED32: return CodedOutputStream.computeSFixed32SizeNoTag((Integer) value);
            case SFIXED64: return CodedOutputStream.computeSFixed64SizeNoTag((Long) value);
            case SINT32: return CodedOutputStream.computeSInt32SizeNoTag((Integer) value);
            case SINT64: return CodedOutputStream.computeSInt64SizeNoTag((Long) value);
            case ENUM: return CodedOutputStream.computeEnumSizeNoTag(enumNumber(value));
            default: throw new IllegalArgumentException("Unsupported field type: " + type);
        }
    }

    private static int enumNumber(Object value) {
        return value instanceof Internal.EnumLite ? ((Internal.EnumLite) value).getNumber() : (Integer) value;
    }
}
