package platform;

/**
 * Answer of a storage or request call: whether it worked, and its data or error text.
 */
public interface ResultCallback {
    void onResult(boolean success, String data);
}
