package o;

/**
 * One group of options that a {@link Settings} holds; a new one carries the defaults.
 */
public class ListenerSettings {
}
