/*
 * Lazily created single instance guarded by the crash shield. getInstance() uses double-checked
 * locking on a volatile field. It returns null instead of an instance when the class is flagged as
 * crashing or when creation throws.
 */
package o;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public class SafeSingleton implements BaseComponent {
    private static volatile SafeSingleton instance;

    public static SafeSingleton getInstance() {
        if (CrashShieldHandler.isObjectCrashing(SafeSingleton.class)) {
            return null;
        }

        try {
            // The volatile field lets the unlocked first check see a fully built object, and the
            // second check inside the lock stops two threads from each creating one.
            if (instance == null) {
                synchronized (SafeSingleton.class) {
                    if (instance == null) {
                        instance = new SafeSingleton();
                    }
                }
            }
            return instance;
        } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, SafeSingleton.class);
            return null;
        }
    }

    public void process() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
    }
}
