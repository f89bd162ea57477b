package o;

/**
 * A dialog that reacts to being cancelled (CancelListener hands the cancel here).
 */
public interface EventDialog {
    void onCancelled();

    static void handleCancel(EventDialog dialog) {
        dialog.onCancelled();
    }
}
