package o;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization's built-in serializer lookup ({@code Byte.serializer()}) under the name o.ByteArrayAdapter
 * calls; handed to the served BuiltinSerializersKt.
 */
public final class BuiltinAdapters {
    private BuiltinAdapters() {
    }

    public static KSerializer<Byte> adapterFor(ByteCompanionObject companion) {
        return BuiltinSerializersKt.serializer(companion);
    }
}
