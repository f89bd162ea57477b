package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of bottomsheet_unblock_user (no variables bound here). */
public class BottomsheetUnblockUserBinding extends StaticLayoutBinding {
    public BottomsheetUnblockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
