/*
 * Exposes a lazily created singleton through a holder class. provide() builds a new
 * MbmsHelper$Api28Impl on each call, so callers never share helper instances.
 */
package o;

public final class BidiFormatter implements isTypeVisible {
    /**
     * JVM class initialization creates INSTANCE once, on the first call to instance().
     */
    static final class Holder {
        private static final BidiFormatter INSTANCE = new BidiFormatter();

        static BidiFormatter get() {
            return INSTANCE;
        }
    }

    @Override
    public Object provide() {
        return helper();
    }

    public static MbmsHelper$Api28Impl helper() {
        return createHelper();
    }

    public static BidiFormatter instance() {
        return Holder.get();
    }

    public static MbmsHelper$Api28Impl createHelper() {
        return new MbmsHelper$Api28Impl();
    }
}
