package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_pending_request_carousal (no variables bound here). */
public class AdapterPendingRequestCarousalBinding extends StaticLayoutBinding {
    public AdapterPendingRequestCarousalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
