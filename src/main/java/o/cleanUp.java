package o;

/**
 * The keyed instance type that {@link ProfilingOption}'s hash is over; nothing declares or calls a
 * member of it.
 */
public interface cleanUp<K, A> {
}
