package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_list_suggested_people_without_reason (no variables bound here). */
public class AdapterChatListSuggestedPeopleWithoutReasonBinding extends StaticLayoutBinding {
    public AdapterChatListSuggestedPeopleWithoutReasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
