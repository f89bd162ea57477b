/*
 * Marker subtype of ListenerBase that declares no methods of its own.
 */
package o;

public interface VisibilityChangedListener extends ListenerBase {
}
