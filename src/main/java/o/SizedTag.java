/*
 * Defines two singleton kinds, FixedTag and VarTag, under TypeKind. Each has a private constructor
 * and is reached through its INSTANCE field, and the byte constructor ignores its argument.
 */
package o;

public abstract class SizedTag extends TypeKind {
    private SizedTag() {
        super((byte) 0);
    }

    public SizedTag(byte b) {
        this();
    }

    public static final class FixedTag extends SizedTag {
        public static final FixedTag INSTANCE = new FixedTag();

        private FixedTag() {
            super((byte) 0);
        }
    }

    public static final class VarTag extends SizedTag {
        public static final VarTag INSTANCE = new VarTag();

        private VarTag() {
            super((byte) 0);
        }
    }
}
