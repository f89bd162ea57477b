package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of adapter_chat_list_suggested_people_with_reason (no variables bound here). */
public class AdapterChatListSuggestedPeopleWithReasonBinding extends StaticLayoutBinding {
    public AdapterChatListSuggestedPeopleWithReasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
