package o;

/** Reads the values of type O out of a holder's entries of type V (see ValueListHolder). */
public interface ValueConverter<V, O> {
}
