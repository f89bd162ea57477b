/*
 * Holder subclass whose constructor passes null to HolderBase and exposes the callback field.
 */
package o;

class CallbackHolder extends HolderBase {
    private LinkifyCompat$$ExternalSyntheticLambda0 callback;

    LinkifyCompat$$ExternalSyntheticLambda0 getCallback() {
        return this.callback;
    }

    protected CallbackHolder() {
        super(null);
    }
}
