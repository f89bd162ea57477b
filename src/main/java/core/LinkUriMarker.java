/*
 * Empty interface with no members, so implementing it only adds a type.
 */
package core;

public interface LinkUriMarker {
}
