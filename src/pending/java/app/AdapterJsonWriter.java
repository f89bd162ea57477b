/*
 * Serializes field values as JSON through a JsonOutput: each named field method writes the field
 * name, then the value or an explicit null. Custom scalars are first encoded by the adapter that
 * ScalarAdapters returns for their type, then written according to the EncodedValue subtype.
 * writeObject and writeList bracket nested content with begin and end calls and hand a writer to
 * the marshaller or list writer, which writes its content between them; list items go through
 * NestedWriter, which writes bare values without names. Neither class closes the stream.
 */
package app;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Field methods emit name-value pairs, so they must run while an object is open on jsonWriter, as
 * writeObject arranges for nested marshallers.
 */
public final class AdapterJsonWriter implements FieldWriter {
    private final JsonOutput jsonWriter;
    private final ScalarAdapters scalarTypeAdapters;

    /**
     * Shares the parent's JsonOutput and adapters, so its items land inside the array the parent
     * opened.
     */
    static final class NestedWriter implements FieldWriter.ListItemWriter {
        private final JsonOutput jsonWriter;
        private final ScalarAdapters scalarTypeAdapters;

        @Override
        public void writeCustom(ScalarType customScalarType, Object value) throws IOException {
            Intrinsics.checkNotNullParameter(customScalarType, "scalarType");
            // A null value is written as JSON null without looking up an adapter.
            if (value == null) {
                this.jsonWriter.writeNull();
                return;
            }
            // Example: if the adapter encodes a value as a StringValue, the branch below writes it
            // as a plain JSON string, while ObjectValue and ArrayValue go through JsonValueWriter
            // instead.
            EncodedValue encode = this.scalarTypeAdapters.adapterFor(customScalarType).encode(value);
            if (encode instanceof EncodedValue.StringValue) {
                writeString(((EncodedValue.StringValue) encode).value);
            } else if (encode instanceof EncodedValue.BooleanValue) {
                writeBoolean(((EncodedValue.BooleanValue) encode).value);
            } else if (encode instanceof EncodedValue.NumberValue) {
                writeNumber(((EncodedValue.NumberValue) encode).value);
            } else if (encode instanceof EncodedValue.ObjectValue) {
                JsonValueWriter.writeValue(((EncodedValue.ObjectValue) encode).value, this.jsonWriter);
            } else if (encode instanceof EncodedValue.ArrayValue) {
                JsonValueWriter.writeValue(((EncodedValue.ArrayValue) encode).value, this.jsonWriter);
            } else if (encode instanceof EncodedValue.NullValue) {
                // NullValue reaches writeString with null, which writes JSON null.
                writeString((String) null);
            }
        }

        public NestedWriter(JsonOutput jSonWriter, ScalarAdapters scalarTypeAdapters) {
            Intrinsics.checkNotNullParameter(jSonWriter, "jsonWriter");
            Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
            this.jsonWriter = jSonWriter;
            this.scalarTypeAdapters = scalarTypeAdapters;
        }

        @Override
        public void writeString(String value) throws IOException {
            if (value == null) {
                this.jsonWriter.writeNull();
            } else {
                this.jsonWriter.writeString(value);
            }
        }

        @Override
        public void writeInt(Integer value) throws IOException {
            if (value == null) {
                this.jsonWriter.writeNull();
            } else {
                this.jsonWriter.writeNumber(Integer.valueOf(value.intValue()));
            }
        }

        public void writeNumber(Number value) throws IOException {
            if (value == null) {
                this.jsonWriter.writeNull();
            } else {
                this.jsonWriter.writeNumber(value);
            }
        }

        public void writeBoolean(Boolean value) throws IOException {
            if (value == null) {
                this.jsonWriter.writeNull();
            } else {
                this.jsonWriter.writeBoolean(value.booleanValue());
            }
        }

        @Override
        public void writeObject(Marshaller objectValue) throws IOException {
            if (objectValue == null) {
                this.jsonWriter.writeNull();
                return;
            }
            this.jsonWriter.beginObject();
            // Each object item gets a new AdapterJsonWriter over the same output, so the
            // marshaller writes named fields inside the object opened just above; endObject must
            // follow marshal.
            objectValue.marshal(new AdapterJsonWriter(this.jsonWriter, this.scalarTypeAdapters));
            this.jsonWriter.endObject();
        }
    }

    @Override
    public void writeListWith(String fieldName, WriterBlock<? super FieldWriter.ListItemWriter, EmptyResult> listValueWriter) {
        // List writing with a block is delegated to FieldWriter.DefaultImpls, passing this writer.
        FieldWriter.DefaultImpls.writeListWith(this, fieldName, listValueWriter);
    }

    @Override
    public void writeString(String fieldName, String value) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (value == null) {
            // A null value still writes the field name followed by null, so the key is present in
            // the output rather than omitted.
            this.jsonWriter.name(fieldName).writeNull();
        } else {
            this.jsonWriter.name(fieldName).writeString(value);
        }
    }

    @Override
    public void writeInt(String fieldName, Integer value) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (value == null) {
            this.jsonWriter.name(fieldName).writeNull();
        } else {
            this.jsonWriter.name(fieldName).writeNumber(Integer.valueOf(value.intValue()));
        }
    }

    @Override
    public void writeDouble(String fieldName, Double value) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (value == null) {
            this.jsonWriter.name(fieldName).writeNull();
        } else {
            // Doubles go through writeDouble, unlike writeNumber, which passes the boxed Number
            // through as it is.
            this.jsonWriter.name(fieldName).writeDouble(value.doubleValue());
        }
    }

    public void writeNumber(String fieldName, Number value) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (value == null) {
            this.jsonWriter.name(fieldName).writeNull();
        } else {
            this.jsonWriter.name(fieldName).writeNumber(value);
        }
    }

    @Override
    public void writeBoolean(String fieldName, Boolean value) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (value == null) {
            this.jsonWriter.name(fieldName).writeNull();
        } else {
            this.jsonWriter.name(fieldName).writeBoolean(value.booleanValue());
        }
    }

    @Override
    public void writeCustom(String fieldName, ScalarType customScalarType, Object value) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(customScalarType, "scalarType");
        if (value == null) {
            this.jsonWriter.name(fieldName).writeNull();
            return;
        }
        // The adapter for customScalarType encodes the value, and the result's subtype decides
        // which named writer or JsonValueWriter call emits it after the field name.
        EncodedValue encode = this.scalarTypeAdapters.adapterFor(customScalarType).encode(value);
        if (encode instanceof EncodedValue.StringValue) {
            writeString(fieldName, ((EncodedValue.StringValue) encode).value);
        } else if (encode instanceof EncodedValue.BooleanValue) {
            writeBoolean(fieldName, ((EncodedValue.BooleanValue) encode).value);
        } else if (encode instanceof EncodedValue.NumberValue) {
            writeNumber(fieldName, ((EncodedValue.NumberValue) encode).value);
        } else if (encode instanceof EncodedValue.NullValue) {
            // An encoded NullValue becomes a named JSON null, the same output as a null value.
            writeString(fieldName, (String) null);
        } else if (encode instanceof EncodedValue.ObjectValue) {
            // For object and array encodings the name is written first, and JsonValueWriter writes
            // the whole value on the returned output.
            JsonOutput jsw = this.jsonWriter.name(fieldName);
            JsonValueWriter.writeValue(((EncodedValue.ObjectValue) encode).value, jsw);
        } else if (encode instanceof EncodedValue.ArrayValue) {
            JsonOutput jsw2 = this.jsonWriter.name(fieldName);
            JsonValueWriter.writeValue(((EncodedValue.ArrayValue) encode).value, jsw2);
        }
    }

    @Override
    public void writeObject(String fieldName, Marshaller objectValue) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        if (objectValue == null) {
            this.jsonWriter.name(fieldName).writeNull();
            return;
        }
        // marshal receives this same writer, so nested fields go straight to the output between
        // this beginObject and the endObject below.
        this.jsonWriter.name(fieldName).beginObject();
        objectValue.marshal(this);
        this.jsonWriter.endObject();
    }

    @Override
    public void writeList(String fieldName, FieldWriter.ListWriter listValueWriter) throws IOException {
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        // A null list writer writes a named null instead of an empty array.
        if (listValueWriter == null) {
            this.jsonWriter.name(fieldName).writeNull();
            return;
        }
        JsonOutput fieldOutput = this.jsonWriter.name(fieldName);
        fieldOutput.beginArray();
        // Items are written through a NestedWriter so they carry no field names; listValueWriter
        // must finish writing before endArray closes the array.
        FieldWriter.ListItemWriter listItemWriter = new NestedWriter(this.jsonWriter, this.scalarTypeAdapters);
        listValueWriter.write(listItemWriter);
        this.jsonWriter.endArray();
    }

    public AdapterJsonWriter(JsonOutput jSonWriter, ScalarAdapters scalarTypeAdapters) {
        // A null output or adapter set is rejected here with an exception, so the methods of this
        // class use both fields without checks.
        Intrinsics.checkNotNullParameter(jSonWriter, "jsonWriter");
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        this.jsonWriter = jSonWriter;
        this.scalarTypeAdapters = scalarTypeAdapters;
    }
}
