/*
 * Empty interface that extends StatusMarker and declares no members of its own.
 */
package o;

public interface AppRestrictionsStatus
extends StatusMarker {
}
