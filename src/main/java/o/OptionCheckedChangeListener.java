package o;

import android.widget.CompoundButton;

import so.plotline.insights.OptionModals.MultiChoiceOption;

public final class OptionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiChoiceOption option;

    public OptionCheckedChangeListener(MultiChoiceOption option) {
        this.option = option;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Passes on the bound option and the new checked state; the button itself is not used.
        // The option is selected while its box is checked.
        this.option.setSelected(isChecked);
    }
}
