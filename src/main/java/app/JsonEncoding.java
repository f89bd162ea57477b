/*
 * Encodes one value as JSON into the given writer. Each call runs a fresh StreamingJsonEncoder in
 * object mode with its own encoder cache.
 */
package app;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.json.internal.WriteMode;

public final class JsonEncoding {

    public static final <T> void encode(Json json, InternalJsonWriter writer, SerializationStrategy<? super T> serializer, T value) {
        // json, writer and serializer are checked for null, but value is not.
        Checks.checkNotNullParameter(json, "<this>");
        Checks.checkNotNullParameter(writer, "writer");
        Checks.checkNotNullParameter(serializer, "serializer");
        WriteMode mode = WriteMode.OBJ;


        int modeCount = WriteMode.values().length;

        // The cache has one slot per WriteMode constant, sized from values(). It is new on every
        // call, so no encoder state is shared between calls.
        JsonEncoder[] modeReuseCache = new JsonEncoder[modeCount];
        (new StreamingJsonEncoder(writer, json, mode, modeReuseCache)).encodeSerializableValue(serializer, value);
    }


}
