package app;

/** An element an ElementHandler handles. */
public interface HandledElement {
}
