/*
 * Callback that receives a single approximate<T> result through onResult.
 */
package o;

public interface ApproximateResultCallback<T> {

    void onResult(approximate<T> result);

}
