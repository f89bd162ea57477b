package o;

/** The options a {@code FileChecker} is given; nothing calls its members here. */
public interface FileOptions {
}
