package common;

/** A cached resource's metadata values, read by key with a default for an absent key. */
public interface MetadataReader {
    String getString(String key, String defaultValue);

    long getLong(String key, long defaultValue);
}
