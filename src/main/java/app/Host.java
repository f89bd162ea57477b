package app;

/** What a {@link Container} makes values for. */
public interface Host {
}
