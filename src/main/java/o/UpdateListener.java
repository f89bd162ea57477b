package o;

/**
 * Receives update notifications from {@link UpdateNotifier}.
 */
public interface UpdateListener {
    /**
     * Runs on whichever thread calls notifyListeners; the notifier does no thread switching.
     */
    public void onUpdate();
}
