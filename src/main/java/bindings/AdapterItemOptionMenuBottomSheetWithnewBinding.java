package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_item_option_menu_bottom_sheet_withnew (no variables bound here). */
public class AdapterItemOptionMenuBottomSheetWithnewBinding extends StaticLayoutBinding {
    public AdapterItemOptionMenuBottomSheetWithnewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
