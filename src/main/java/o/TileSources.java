package o;

/** Holds the source type that SampleTileConsumer is given (and drops). */
public final class TileSources {
    private TileSources() {
    }

    /** A tile's source; callers only pass it on. */
    public interface Source {
    }
}
