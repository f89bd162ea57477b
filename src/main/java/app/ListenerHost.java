package app;

/** Holds listener entries; an entry is what a listener is created for. */
public interface ListenerHost {
    interface Entry {
    }
}
