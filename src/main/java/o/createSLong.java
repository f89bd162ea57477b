package o;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * kotlinx.serialization's {@code PrimitiveSerialDescriptor(serialName, kind)} under the name the tree's
 * copies use; the descriptor is the served library's.
 */
public final class createSLong {
    private createSLong() {
    }

    public static createByte CampaignStorageManager$storage$2(String serialName, writeShort kind) {
        return new Primitive(SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind.kind));
    }

    static final class Primitive implements createByte {
        final SerialDescriptor descriptor;

        Primitive(SerialDescriptor descriptor) {
            this.descriptor = descriptor;
        }

        @Override
        public String toString() {
            return descriptor.toString();
        }
    }
}
