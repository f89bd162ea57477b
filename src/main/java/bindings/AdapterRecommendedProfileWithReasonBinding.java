package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_recommended_profile_with_reason (no variables bound here). */
public class AdapterRecommendedProfileWithReasonBinding extends StaticLayoutBinding {
    public AdapterRecommendedProfileWithReasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
