package o;

/**
 * One of the three callback types that {@link CombinedCallback} joins; nothing declares or calls a
 * member of it.
 */
public interface addCPU {
}
