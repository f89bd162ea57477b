package o;

public final class postAndReply implements isTypeVisible {
    @Override
    public final Object invoke() {
        // Every call builds a fresh postAndWait. Only postAndReply itself is shared.
        return postAndReply.createWait();
    }

    public static postAndWait createWait() {
        return newInstance();
    }

    public static postAndReply getInstance() {
        return Holder.INSTANCE;
    }

    public static postAndWait newInstance() {
        return new postAndWait();
    }

    /**
     * INSTANCE is created when getInstance first loads this holder class.
     */
    static final class Holder {
        private static final postAndReply INSTANCE = new postAndReply();
    }
}
