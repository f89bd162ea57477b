package o;

/**
 * Hands a response that a dispatcher delivers to the waiting callback: a delivered response is
 * a success.
 */
public final class ResponseDelivery {
    private ResponseDelivery() {
    }

    public static void deliver(Callback callback, Response response) {
        callback.onSuccess();
    }
}
