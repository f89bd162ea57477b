package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_bottom_sheet_create_group (no variables bound here). */
public class AdapterBottomSheetCreateGroupBinding extends StaticLayoutBinding {
    public AdapterBottomSheetCreateGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
