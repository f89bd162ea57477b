package core;

import android.view.View;

import so.plotline.insights.OptionModals.b_2;

/**
 * Holds its three arguments and passes them unchanged to the static b_2.invoke on every click.
 */
public final class SingleChoiceClickListener implements View.OnClickListener {

    public final b_2 option;
    public final b_2.invoke callback;
    public final String label;

    public SingleChoiceClickListener(b_2 option,
                              b_2.invoke callback, String label) {
        this.option = option;
        this.callback = callback;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        b_2.invoke(option, callback, label);
    }
}
