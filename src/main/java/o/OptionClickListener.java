package o;

import android.view.View;

import so.plotline.insights.OptionModals.MultiChoiceOption;

public final class OptionClickListener implements View.OnClickListener {
    public final MultiChoiceOption option;

    public OptionClickListener(MultiChoiceOption option) {
        this.option = option;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the bound option is passed on; the clicked view is ignored.
        // The obfuscated option class `a` is the multiple-choice option; its click member toggles its box.
        this.option.toggle();
    }
}
