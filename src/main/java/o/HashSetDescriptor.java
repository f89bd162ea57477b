/*
 * Serial descriptor for a HashSet whose elements use the given element descriptor; it differs from
 * its superclass only in the name that $values() returns.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetDescriptor extends DefaultSpecialEffectsController$2 {
    public HashSetDescriptor(SerialDescriptor elementDesc) {
        super(elementDesc, (byte) 0);
        Intrinsics.checkNotNullParameter(elementDesc, "elementDesc");
    }

    @Override
    public String $values() {
        return "kotlin.collections.HashSet";
    }
}
