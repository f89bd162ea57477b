/*
 * Holds a stateless singleton whose single `INSTANCE` can serve as a unique marker compared by
 * identity.
 */
package o;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
