package o;

/** The request a {@link DataRepository} loads (its callers only pass it on). */
public interface getDisplaySize {
}
