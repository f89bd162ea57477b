package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of component_chat_list_recommended_friends (no variables bound here). */
public class ComponentChatListRecommendedFriendsBinding extends StaticLayoutBinding {
    public ComponentChatListRecommendedFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
