package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of pager_animation_layout (no variables bound here). */
public class PagerAnimationLayoutBinding extends StaticLayoutBinding {
    public PagerAnimationLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
