package o;

/** The key a {@code FileCache} stores a file under; nothing calls its members here. */
public interface CacheKey {
}
