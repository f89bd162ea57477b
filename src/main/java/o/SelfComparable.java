/*
 * Marker for types that compare only with their own kind, through the recursive bound T extends
 * SelfComparable<T>.
 */
package o;

public interface SelfComparable<T extends SelfComparable<T>> extends Comparable<T> {
}
