/*
 * Stands in for the QuickMark watermark SDK's session listener type (the SDK is not served); the
 * stand-in session calls none of it.
 */
package o;

/** Hears a QuickMark session on behalf of the player. */
public interface QmListener {
}
