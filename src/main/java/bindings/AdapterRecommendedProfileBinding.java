package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_recommended_profile (no variables bound here). */
public class AdapterRecommendedProfileBinding extends StaticLayoutBinding {
    public AdapterRecommendedProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
