package o;

/** An entry of the engagement SDK's state list: a key and its value. */
public class StateEntry {
    public final String key;
    public final Object value;

    public StateEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
