/*
 * Marker interface that adds no members to Sized, only a distinct type.
 */
package o;

public interface SizedMarker extends Sized {
}
