package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of brightcove_landscape_custom_media_controller (no variables bound here). */
public class BrightcoveLandscapeCustomMediaControllerBinding extends StaticLayoutBinding {
    public BrightcoveLandscapeCustomMediaControllerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
