package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of offer_card (no variables bound here). */
public class OfferCardBinding extends StaticLayoutBinding {
    public OfferCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
