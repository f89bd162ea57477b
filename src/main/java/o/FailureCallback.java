/*
 * Failure handler that ignores the throwable it receives and only calls its listener's onCancel.
 * invoke casts its argument to Throwable first.
 */
package o;

public final class FailureCallback extends FailureHandler {
    private final CancelListener listener;

    @Override
    public final Object invoke(Object p1) { onFailure((Throwable) p1); return UnitResult.INSTANCE; }

    public FailureCallback(CancelListener listener) { this.listener = listener; }

    @Override
    public final void onFailure(Throwable exception) { listener.onCancel(); }
}
