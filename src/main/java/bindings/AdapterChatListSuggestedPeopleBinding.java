package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_list_suggested_people (no variables bound here). */
public class AdapterChatListSuggestedPeopleBinding extends StaticLayoutBinding {
    public AdapterChatListSuggestedPeopleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
