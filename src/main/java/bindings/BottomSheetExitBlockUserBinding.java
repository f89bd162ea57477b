package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of bottom_sheet_exit_block_user (no variables bound here). */
public class BottomSheetExitBlockUserBinding extends StaticLayoutBinding {
    public BottomSheetExitBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
