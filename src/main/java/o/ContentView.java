package o;

/** One view of content that a {@code ContentViewsProvider} gives; nothing reads its members. */
public interface ContentView {
}
