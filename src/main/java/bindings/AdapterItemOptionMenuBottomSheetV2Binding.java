package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_item_option_menu_bottom_sheet_v2 (no variables bound here). */
public class AdapterItemOptionMenuBottomSheetV2Binding extends StaticLayoutBinding {
    public AdapterItemOptionMenuBottomSheetV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
