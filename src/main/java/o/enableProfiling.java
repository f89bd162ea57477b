package o;

/**
 * A base of {@link ProfilingOption} over keys K and values A; nothing declares or calls a member of it.
 */
public interface enableProfiling<K, A> {
}
