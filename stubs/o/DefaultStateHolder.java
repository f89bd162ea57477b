/* Stand-in for the video player SDK's (unserved) enabled-state holder: keeps the value set. */
package o;

public final class DefaultStateHolder implements StateHolder {
    private volatile boolean enabled;

    @Override
    public void set(boolean enabled) {
        this.enabled = enabled;
    }
}
