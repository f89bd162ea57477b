/*
 * Merges the menu creation and removal contracts into one interface.
 */
package o;

public interface MenuProviderContract extends MenuCreationContract, MenuRemovalContract {
}
