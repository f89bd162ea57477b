/*
 * Empty interface with no methods, usable only as a type tag.
 */
package player;

public interface Marker {}
