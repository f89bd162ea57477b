/*
 * Marker interface that narrows ElementHandler to HandledElement types and adds no members.
 */
package app;

public interface TypedElementHandler<T extends HandledElement> extends ElementHandler<T> {
}
