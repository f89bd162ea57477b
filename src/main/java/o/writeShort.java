package o;

import kotlinx.serialization.descriptors.PrimitiveKind;

/**
 * kotlinx.serialization's {@code PrimitiveKind} under the name the tree's copies use; {@code values} is its
 * STRING kind and {@code Instrument} that object's instance.
 */
public abstract class writeShort {
    public final PrimitiveKind kind;

    writeShort(PrimitiveKind kind) {
        this.kind = kind;
    }

    public static final class values extends writeShort {
        public static final values Instrument = new values();

        private values() {
            super(PrimitiveKind.STRING.INSTANCE);
        }
    }
}
