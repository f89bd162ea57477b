/*
 * Marker subtype of Listener that declares no methods of its own.
 */
package o;

public interface ExtendedListener extends Listener {
}
