package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of component_chat_player_preview (no variables bound here). */
public class ComponentChatPlayerPreviewBinding extends StaticLayoutBinding {
    public ComponentChatPlayerPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
