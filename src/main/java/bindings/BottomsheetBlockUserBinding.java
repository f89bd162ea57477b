package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of bottomsheet_block_user (no variables bound here). */
public class BottomsheetBlockUserBinding extends StaticLayoutBinding {
    public BottomsheetBlockUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
