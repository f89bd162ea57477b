package o;

/** One keyed value of a registry or list holder. */
public class ValueEntry<T> {
    public final String key;
    public final T value;

    public ValueEntry(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
