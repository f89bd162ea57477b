/*
 * Marker interface that extends BaseCapability and adds no members.
 */
package app;

public interface ExtendedCapability extends BaseCapability {
}
