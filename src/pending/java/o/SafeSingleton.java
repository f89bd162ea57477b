package o;

public class SafeSingleton extends BaseComponent {
    private static volatile SafeSingleton instance;

    /**
     * Returns null when CrashShield has flagged this class or when creation throws.
     */
    public static SafeSingleton getInstance() {
        if (CrashShield.isObjectCrashing(SafeSingleton.class)) {
            return null;
        }

        try {
            // Double-checked locking: the volatile field lets other threads see only a fully
            // constructed instance.
            if (instance == null) {
                synchronized (SafeSingleton.class) {
                    if (instance == null) {
                        instance = new SafeSingleton();
                    }
                }
            }
            return instance;
        } catch (Throwable e) {
            CrashShield.handleThrowable(e, SafeSingleton.class);
            return null;
        }
    }

    public void process() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
    }
}
