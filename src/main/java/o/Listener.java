package o;

/**
 * The marker interface that this package's listener types (NavigationEvent, NoOpListener) extend;
 * it declares nothing.
 */
public interface Listener {
}
