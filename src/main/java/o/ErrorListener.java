/*
 * Callback that receives an error value together with a descriptive message.
 */
package o;

public interface ErrorListener {
    void onError(com.alneren.video.quickmarkview.Error error, String message);
}
