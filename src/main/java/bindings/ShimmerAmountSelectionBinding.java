package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_shimmer_amount_selection (no variables bound here). */
public class ShimmerAmountSelectionBinding extends StaticLayoutBinding {
    public ShimmerAmountSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
