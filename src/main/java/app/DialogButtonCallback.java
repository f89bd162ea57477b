package app;

import android.app.Activity;

/**
 * An interface using for callback method.
 */
public interface DialogButtonCallback {

    /**
     * The activity, message and both button labels are passed along with whichButton.
     */
    void onButtonClicked(Activity activity, String message, String posBtnText,
                             String negBtnText, int whichButton);

}
