/* Stand-in for the stories SDK's (unserved) cached story entry, keyed by its entry key. */
package o;

public final class CachedEntry {
    public final String key;

    public CachedEntry(String key) {
        this.key = key;
    }
}
