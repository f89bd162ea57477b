package o;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization's built-in serializer lookup ({@code Boolean.serializer()}) under the name
 * o.BooleanArrayHandler calls; handed to the served BuiltinSerializersKt.
 */
public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static KSerializer<Boolean> serializerFor(BooleanCompanionObject companion) {
        return BuiltinSerializersKt.serializer(companion);
    }
}
