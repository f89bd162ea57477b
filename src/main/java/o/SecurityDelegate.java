/*
 * Marker interface with no members; it only gives implementers a shared type.
 */
package o;

public interface SecurityDelegate {
}
