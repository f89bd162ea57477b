package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of item_row_player_info_top (no variables bound here). */
public class ItemRowPlayerInfoTopBinding extends StaticLayoutBinding {
    public ItemRowPlayerInfoTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
