/*
 * Marker type that adds no members to Mappable.
 */
package app;

public interface MappableKind extends Mappable {
}
