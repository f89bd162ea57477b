/*
 * Marker interface that adds no members of its own to Functor.
 */
package o;

public interface ConfigEntries extends Functor {
}
