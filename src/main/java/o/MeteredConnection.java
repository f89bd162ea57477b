/*
 * Marker interface that adds no members of its own to NetworkMetering.
 */
package o;

public interface MeteredConnection extends NetworkMetering {
}
