/*
 * Callback with a data-free success signal and a failure signal that carries the cause.
 */
package o;

public interface Row {
    void onFailure(Throwable th);

    void onSuccess();
}
