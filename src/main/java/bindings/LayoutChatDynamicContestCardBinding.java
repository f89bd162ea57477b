package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout_chat_dynamic_contest_card (no variables bound here). */
public class LayoutChatDynamicContestCardBinding extends StaticLayoutBinding {
    public LayoutChatDynamicContestCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
