package o;

/** Listener set on a ConfigValueReader. */
public interface ConfigListener {
}
