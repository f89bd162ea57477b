/*
 * Single shared TransitionAdapter whose valueOf reports the current wall-clock time in
 * milliseconds since the epoch.
 */
package o;

public class applyTransition implements TransitionAdapter {
    private static final applyTransition INSTANCE = new applyTransition();

    /**
     * Private, so getInstance hands out the one instance created at class load.
     */
    private applyTransition() {
    }

    public static applyTransition getInstance() {
        return INSTANCE;
    }

    @Override // o.TransitionAdapter
    public long valueOf() {
        return System.currentTimeMillis();
    }
}
