package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of component_recommended_profile (no variables bound here). */
public class ComponentRecommendedProfileBinding extends StaticLayoutBinding {
    public ComponentRecommendedProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
