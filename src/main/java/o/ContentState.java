package o;

/** One of the three arguments a {@code HeadsUpContentBinder} binds; nothing calls its members here. */
public interface ContentState {
}
