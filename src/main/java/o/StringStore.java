package o;

/**
 * Stores one string value under a string key.
 */
public interface StringStore {
    void put(String key, String value);
}
