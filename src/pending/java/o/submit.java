package o;

public final class submit implements isTypeVisible {
    @Override 
    public Object invoke() {
        return get();
    }
    /**
     * Every call builds a new thread object; only this factory itself is shared through the
     * holder.
     */
    public static RequestExecutor$DefaultThreadFactory$ProcessPriorityThread get() {
        return create();
    }
    public static submit getInstance() {
        return Holder.INSTANCE;
    }
    public static RequestExecutor$DefaultThreadFactory$ProcessPriorityThread create() {
        return new RequestExecutor$DefaultThreadFactory$ProcessPriorityThread();
    }

    static final class Holder {
        private static final submit INSTANCE = new submit();
    }
}
