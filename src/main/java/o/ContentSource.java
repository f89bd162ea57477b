package o;

/** A source of content; {@code ContentViewsProvider} extends it with its content views. */
public interface ContentSource {
}
