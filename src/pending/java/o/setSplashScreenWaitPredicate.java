package o;

/**
 * invoke returns a new setBackgroundResId on every call, while getInstance always returns the same
 * predicate.
 */
public final class setSplashScreenWaitPredicate implements isTypeVisible {
    @Override // o.isTypeVisible
    public Object invoke() {
        return create();
    }

    public static setBackgroundResId create() {
        return createBackgroundResId();
    }

    public static setSplashScreenWaitPredicate getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static setBackgroundResId createBackgroundResId() {
        return new setBackgroundResId();
    }

    /**
     * INSTANCE is created only when getInstance first touches this holder; JVM class
     * initialization makes that creation thread-safe.
     */
    static final class InstanceHolder {
        private static final setSplashScreenWaitPredicate INSTANCE = new setSplashScreenWaitPredicate();
    }
}
