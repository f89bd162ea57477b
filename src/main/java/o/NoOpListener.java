/*
 * A Listener that declares no members of its own, so it keeps whatever Listener provides.
 */
package o;

final class NoOpListener implements Listener {
}
