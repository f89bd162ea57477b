package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.FieldSetAccess;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * protobuf's {@code FieldSet} element writers as {@code o.MapEntry} calls them: {@code valueOf} is
 * {@code writeElement} (tag and value) and {@code Instrument} is {@code computeElementSize}; both are
 * protobuf's own, reached through the bridge {@link FieldSetAccess}.
 */
public final class getMinUpdateIntervalMillis {
    private getMinUpdateIntervalMillis() {}

    public static void valueOf(CodedOutputStream output, WireFormat.FieldType type, int number, Object value)
            throws IOException {
        FieldSetAccess.writeElement(output, type, number, value);
    }

    public static int Instrument(WireFormat.FieldType type, int number, Object value) {
        return FieldSetAccess.computeElementSize(type, number, value);
    }
}
