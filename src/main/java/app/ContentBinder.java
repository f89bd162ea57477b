/*
 * Contract with two calls over a typed Content: prepare it, and bind it with a NextStep handler.
 */
package app;

public interface ContentBinder<T> {
    void prepare(Content<T> screen);
    void bind(Content<T> props, NextStep nextHandler);
}
