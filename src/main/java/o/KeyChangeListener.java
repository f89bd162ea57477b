package o;

/** Told of a change of the value under a key ({@link ResourceChangeListener} is one). */
public interface KeyChangeListener {
    void onChange(String key, int cu, boolean isKey, String val);
}
