package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_shimmer_saved_cards (no variables bound here). */
public class AdapterShimmerSavedCardsBinding extends StaticLayoutBinding {
    public AdapterShimmerSavedCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
