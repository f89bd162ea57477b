/*
 * Declares no members of its own and only gives Listener a distinct subtype.
 */
package o;

public interface NavigationEvent extends Listener {
}
