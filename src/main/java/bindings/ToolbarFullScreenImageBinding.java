package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of toolbar_full_screen_image (no variables bound here). */
public class ToolbarFullScreenImageBinding extends StaticLayoutBinding {
    public ToolbarFullScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
