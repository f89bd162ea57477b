package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_dynamic_contest_card_shell_loader (no variables bound here). */
public class LayoutDynamicContestCardShellLoaderBinding extends StaticLayoutBinding {
    public LayoutDynamicContestCardShellLoaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
