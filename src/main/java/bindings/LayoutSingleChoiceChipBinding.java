package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_single_choice_chip (no variables bound here). */
public class LayoutSingleChoiceChipBinding extends StaticLayoutBinding {
    public LayoutSingleChoiceChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
