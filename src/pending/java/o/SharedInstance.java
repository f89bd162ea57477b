package o;

/**
 * invoke builds a new onDestruction on every call. Only SharedInstance itself is a single object.
 */
public final class SharedInstance implements isTypeVisible {

    public static SharedInstance getInstance() {
        return Holder.instance();
    }

    public static onDestruction createDestruction() {
        return newDestruction();
    }

    public static onDestruction newDestruction() {
        return new onDestruction();
    }

    @Override
    public Object invoke() {
        return createDestruction();
    }

    // Lazily created shared instance
    static final class Holder {

        /**
         * The JVM initializes Holder once and under its class-init lock, so every caller gets this
         * same object.
         */
        private static final SharedInstance INSTANCE = new SharedInstance();

        static SharedInstance instance() {
            return INSTANCE;
        }
    }
}
