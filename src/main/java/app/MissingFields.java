package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;

public final class MissingFields {
    /**
     * Collects the names of the required fields whose bits are not set in {@code seenFields}
     * and throws a {@link MissingFieldException} listing them.
     */
    public static final void throwMissingFields(int seenFields, int requiredFields, SerializableTypeInfo descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        List arrayList = new ArrayList();
        // Example: seen 0b0101 and required 0b0111 give missing 0b0010, so only element 1 is
        // reported.
        int missingBits = ~seenFields & requiredFields;
        // Only the low 32 bits are checked. Names are listed in ascending index order.
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                ((Collection) arrayList).add(descriptor.elementName(index));
            }
            missingBits >>>= 1;
        }
        // Always throws, even when no field is missing and the list is empty.
        throw new MissingFieldException(arrayList, descriptor.typeName());
    }
}
