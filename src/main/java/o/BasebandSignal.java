/*
 * Declares no members of its own; it only extends isActiveNetworkMetered.
 */
package o;

public interface BasebandSignal extends isActiveNetworkMetered {
}
