package platform;

/** The end of an asynchronous platform call: whether it succeeded, and its data or error text. */
public interface ResultCallback {
    void onResult(boolean success, String data);
}
