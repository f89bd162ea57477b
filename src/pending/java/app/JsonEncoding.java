package app;

import kotlinx.serialization.json.internal.WriteMode;

public final class JsonEncoding {

    public static final <T> void encode(JsonCodec json, JsonOutput writer, ValueSerializer<? super T> serializer, T value) {
        Checks.checkNotNullParameter(json, "<this>");
        Checks.checkNotNullParameter(writer, "writer");
        Checks.checkNotNullParameter(serializer, "serializer");
        // Encoding always begins in object mode.
        WriteMode mode = WriteMode.OBJ;


        // One cache slot per WriteMode value, so the array grows with the enum. A new cache is
        // made for every call.
        int modeCount = WriteMode.values().length;

        JsonValueEncoder[] modeReuseCache = new JsonValueEncoder[modeCount];
        (new StreamingEncoder(writer, json, mode, modeReuseCache)).encode(serializer, value);
    }


}
