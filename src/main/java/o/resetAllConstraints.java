/*
 * Declares an empty interface with no members, usable as a marker type.
 */
package o;

public interface resetAllConstraints {}
