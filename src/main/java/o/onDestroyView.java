package o;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * kotlinx.serialization's primitive serial descriptor class ({@code PrimitiveSerialDescriptor(serialName, kind)})
 * under the name the tree's copies construct; the descriptor is the served library's.
 */
public final class onDestroyView implements createByte {
    public final SerialDescriptor descriptor;

    public onDestroyView(String serialName, writeShort kind) {
        this.descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind.kind);
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
