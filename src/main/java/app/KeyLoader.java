package app;

/** Loads the value stored under a key (LoadByKeyFunction calls it with its fixed key). */
public interface KeyLoader {
    Object load(String key) throws Exception;
}
