package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of view_popup_menu_bottom_sheet (no variables bound here). */
public class ViewPopupMenuBottomSheetBinding extends StaticLayoutBinding {
    public ViewPopupMenuBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
