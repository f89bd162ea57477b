package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_item_option_menu_bottom_sheet (no variables bound here). */
public class AdapterItemOptionMenuBottomSheetBinding extends StaticLayoutBinding {
    public AdapterItemOptionMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
