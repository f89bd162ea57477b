package o;

/** Holds the source type that TickMarks is given (and drops). */
public final class Sources {
    private Sources() {
    }

    /** A load policy's source; callers only pass it on. */
    public interface Source {
    }
}
