/*
 * Listener for show, hide, cancel, complete, error and result events.
 */
package o;

public interface createViewFromTag {
    void onCancelled();

    void onComplete();

    void onError();

    void onHidden();

    void onShown();

    void onResult(verifyNotNull result);
}
