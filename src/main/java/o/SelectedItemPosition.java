/*
 * Subtype of ItemPosition that declares no members of its own.
 */
package o;

public final class SelectedItemPosition extends ItemPosition {
}
