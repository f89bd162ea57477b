package o;

/** Flags kept for the app session (InvalidateCacheFeature). */
public interface invalidateCache {
    void setFlag(boolean set, String key);

    boolean isFlagSet(String key);
}
