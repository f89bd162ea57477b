package o;

import android.widget.CompoundButton;

import so.plotline.insights.OptionModals.a;

public final class OptionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final a option;

    public OptionCheckedChangeListener(a option) {
        this.option = option;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Passes on the bound option and the new checked state; the button itself is not used.
        a.$values(this.option, isChecked);
    }
}
