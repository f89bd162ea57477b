/*
 * Operations a screen exposes to its callers: navigation and going back, finishing and dismissing,
 * alerts, dialogs and messages, progress and state display, hiding the keyboard, opening URLs, and
 * starting Android activities with a Bundle.
 */
package app;

import android.content.Intent;
import android.os.Bundle;

public interface ScreenView {
    public void finish();

    public void goBack();

    public void hideKeyboard();

    public void navigateTo(String destination);

    public void openUrl(String url);

    public void restoreState(Bundle bundle);

    public void showState(ScreenState state);

    public void showAlert(String title, String message, String button);

    public void showDialog(String title, String message, String button);

    public void showMessage(String message);

    public void showProgress();

    public void showView(boolean visible, ViewOptions options);

    public void startActivity(Intent intent, Bundle bundle);

    public void dismiss();
}
