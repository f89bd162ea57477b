/*
 * Empty generic interface that declares no methods, only a type parameter.
 */
package o;

public interface TypedMarker<T> {
}
