/*
 * Shares one lazily created factory instance, while every get, create or createDefault call
 * returns a new ReplyHandler.
 */
package app;

public final class ReplyFactory implements InstanceFactory {

    /**
     * The JVM initializes Holder only on first use, so INSTANCE is built on the first getInstance
     * call.
     */
    static final class Holder {
        private static final ReplyFactory INSTANCE = new ReplyFactory();

        static ReplyFactory get() {
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        return create();
    }

    public static ReplyHandler create() {
        return createDefault();
    }

    public static ReplyFactory getInstance() {
        return Holder.get();
    }

    public static ReplyHandler createDefault() {
        return new ReplyHandler();
    }
}
