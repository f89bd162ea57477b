/*
 * Adapts a ValueListener to a CompletionHandler: any delivered value is discarded and onComplete
 * is called instead.
 */
package o;

public final class CompletionValueListener implements ValueListener {
    public final CompletionHandler target;

    public CompletionValueListener(CompletionHandler handler) {
        this.target = handler;
    }

    @Override
    public final void onValue(Object obj) {
        this.target.onComplete();
    }
}
