package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_pending_request_carousal_item (no variables bound here). */
public class AdapterPendingRequestCarousalItemBinding extends StaticLayoutBinding {
    public AdapterPendingRequestCarousalItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
