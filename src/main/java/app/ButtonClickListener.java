/*
 * Adapts a ButtonView and its ClickAction to Android's click interface, running that action for
 * the button on each click.
 */
package app;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ButtonView view;
    public final ButtonView.ClickAction action;

    public ButtonClickListener(final ButtonView button, final ButtonView.ClickAction buttonInfo) {
        view = button;
        action = buttonInfo;
    }
    @Override
    public final void onClick(final View view) {
        // Uses the stored button, not the clicked View argument, which this field shadows.
        ButtonView.ClickAction.perform(this.view, action);
    }
}
