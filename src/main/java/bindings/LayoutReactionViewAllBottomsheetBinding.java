package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_reaction_view_all_bottomsheet (no variables bound here). */
public class LayoutReactionViewAllBottomsheetBinding extends StaticLayoutBinding {
    public LayoutReactionViewAllBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
