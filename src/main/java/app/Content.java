package app;

/** The content a ContentBinder prepares and binds. */
public interface Content<T> {
}
