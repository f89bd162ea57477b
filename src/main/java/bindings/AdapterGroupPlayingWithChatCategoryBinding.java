package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_group_playing_with_chat_category (no variables bound here). */
public class AdapterGroupPlayingWithChatCategoryBinding extends StaticLayoutBinding {
    public AdapterGroupPlayingWithChatCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
