package o;

/** Something that can be refreshed; a {@code RefreshConsumer} refreshes it on each event it takes. */
public interface Refreshable {
    void refresh();
}
