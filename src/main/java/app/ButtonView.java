package app;

import android.content.Context;
import android.widget.Button;

/** A button that carries out a click action (ButtonClickListener). */
public class ButtonView extends Button {
    public ButtonView(Context context) {
        super(context);
    }

    /** What a click on a ButtonView does. */
    public interface ClickAction {
        void onClick(ButtonView button);

        /** Carries out the action on the button. */
        static void perform(ButtonView button, ClickAction action) {
            action.onClick(button);
        }
    }
}
