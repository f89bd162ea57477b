/*
 * Declares no members, so it serves only as a marker type.
 */
package o;

public interface RunningOperation {
}
