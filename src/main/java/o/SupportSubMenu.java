/*
 * Declares no members of its own and only extends isActiveNetworkMetered.
 */
package o;

public interface SupportSubMenu extends isActiveNetworkMetered {
}
