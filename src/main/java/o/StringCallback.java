/*
 * Callback that receives a single String result.
 */
package o;

public interface StringCallback {
    void onResult(String result);
}
