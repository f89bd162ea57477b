package com.google.protobuf;

import java.io.IOException;

/**
 * Opens protobuf-javalite 3.25.3's package-private element writers of {@link FieldSet} and
 * {@link CodedOutputStream#computeLengthDelimitedFieldSize} to {@code o.getMinUpdateIntervalMillis}
 * and the copy of {@code MapEntryLite}, {@code o.MapEntry}. Sits in protobuf's own package so that it
 * can see them; adds no behaviour.
 */
public final class FieldSetAccess {
    private FieldSetAccess() {}

    public static void writeElement(CodedOutputStream output, WireFormat.FieldType type, int number,
            Object value) throws IOException {
        FieldSet.writeElement(output, type, number, value);
    }

    public static int computeElementSize(WireFormat.FieldType type, int number, Object value) {
        return FieldSet.computeElementSize(type, number, value);
    }

    public static int computeLengthDelimitedFieldSize(int fieldLength) {
        return CodedOutputStream.computeLengthDelimitedFieldSize(fieldLength);
    }
}
