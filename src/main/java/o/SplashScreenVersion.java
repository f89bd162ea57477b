/*
 * Exposes an enabled flag fixed at true and a private object handed out for callers to synchronize
 * on.
 */
package o;

public class SplashScreenVersion {
    private final Boolean enabled = true;
    private final Object lock = new Object();

    public Boolean isEnabled() {
        return enabled;
    }

    public Object getLock() {
        return lock;
    }
}
