/*
 * Marker subtype that adds no members, so it only narrows the type.
 */
package app;

public interface SpecificMarker extends Marker {
}
