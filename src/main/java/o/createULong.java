/*
 * Abstract createDouble subtype with four nested singleton variants, each reached through its own
 * INSTANCE field. The byte constructor forwards to the private no-argument one, which passes a
 * byte to createDouble.
 */
package o;

public abstract class createULong extends createDouble {
    private createULong() {
        super((byte) 0);
    }

    /**
     * The byte value is ignored; it only selects this public overload, which reaches the private
     * constructor.
     */
    public createULong(byte b) {
        this();
    }

    public static final class Variant1 extends createULong {
        /**
         * Each variant is built once when its class initializes, and its private constructor
         * prevents any further instances.
         */
        public static final Variant1 INSTANCE = new Variant1();

        private Variant1() {
            super((byte) 0);
        }
    }

    public static final class Variant2 extends createULong {
        public static final Variant2 INSTANCE = new Variant2();

        private Variant2() {
            super((byte) 0);
        }
    }

    public static final class Variant3 extends createULong {
        public static final Variant3 INSTANCE = new Variant3();

        private Variant3() {
            super((byte) 0);
        }
    }

    public static final class Variant4 extends createULong {
        public static final Variant4 INSTANCE = new Variant4();

        private Variant4() {
            super((byte) 0);
        }
    }
}
