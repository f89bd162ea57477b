/*
 * Defines nine singleton kinds under TypeKind: array, boolean, double, float, int, long, null,
 * object and string tags. Each nested class is final, has a private constructor and exposes a
 * single INSTANCE. Because each kind has exactly one instance, a reference comparison is enough to
 * tell the kinds apart.
 */
package o;

public abstract class TypeTag extends TypeKind {
        /**
         * Passes 0 to the TypeKind constructor; the public byte constructor below discards its
         * argument and chains here.
         */
        private TypeTag() {
            super((byte) 0);
        }

        /**
         * This constructor is public, so classes outside this file can also extend TypeTag; the
         * byte value is ignored.
         */
        public TypeTag(byte b) {
            this();
        }

        public static final class ArrayTag extends TypeTag {
            /**
             * Created when ArrayTag is first initialised; the other eight tags follow the same
             * pattern.
             */
            public static final ArrayTag INSTANCE = new ArrayTag();

            private ArrayTag() {
                super((byte) 0);
            }
        }

        public static final class BooleanTag extends TypeTag {
            public static final BooleanTag INSTANCE = new BooleanTag();

            private BooleanTag() {
                super((byte) 0);
            }
        }

        public static final class DoubleTag extends TypeTag {
            public static final DoubleTag INSTANCE = new DoubleTag();

            private DoubleTag() {
                super((byte) 0);
            }
        }

        public static final class FloatTag extends TypeTag {
            public static final FloatTag INSTANCE = new FloatTag();

            private FloatTag() {
                super((byte) 0);
            }
        }

        public static final class IntTag extends TypeTag {
            public static final IntTag INSTANCE = new IntTag();

            private IntTag() {
                super((byte) 0);
            }
        }

        public static final class LongTag extends TypeTag {
            public static final LongTag INSTANCE = new LongTag();

            private LongTag() {
                super((byte) 0);
            }
        }

        public static final class NullTag extends TypeTag {
            public static final NullTag INSTANCE = new NullTag();

            private NullTag() {
                super((byte) 0);
            }
        }

        public static final class ObjectTag extends TypeTag {
            public static final ObjectTag INSTANCE = new ObjectTag();

            private ObjectTag() {
                super((byte) 0);
            }
        }

        public static final class StringTag extends TypeTag {
            public static final StringTag INSTANCE = new StringTag();

            private StringTag() {
                super((byte) 0);
            }
        }
}
