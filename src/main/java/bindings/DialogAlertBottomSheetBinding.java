package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of dialog_alert_bottom_sheet (no variables bound here). */
public class DialogAlertBottomSheetBinding extends StaticLayoutBinding {
    public DialogAlertBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
