package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of component_chat_request_carousal (no variables bound here). */
public class ComponentChatRequestCarousalBinding extends StaticLayoutBinding {
    public ComponentChatRequestCarousalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
