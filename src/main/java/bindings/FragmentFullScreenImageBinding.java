package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_full_screen_image (no variables bound here). */
public class FragmentFullScreenImageBinding extends StaticLayoutBinding {
    public FragmentFullScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
