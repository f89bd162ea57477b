/*
 * Marker interface that extends BaseMarker and adds no members of its own.
 */
package shared;

public interface ListableFile extends BaseMarker {
}
