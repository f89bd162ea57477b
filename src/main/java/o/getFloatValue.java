package o;

/** One entry a {@link DataRepository} fetches in a batch (its callers only pass it on). */
public interface getFloatValue {
}
