package o;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization's built-in serializer lookup ({@code Int.serializer()}) under the name
 * o.IntArraySerializer calls; handed to the served BuiltinSerializersKt.
 */
public final class DescriptorFactory {
    private DescriptorFactory() {
    }

    public static KSerializer<Integer> create(IntCompanionObject companion) {
        return BuiltinSerializersKt.serializer(companion);
    }
}
