package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.DynamicChatContestCardVM;

/** The binding of layout_chat_dynamic_contest_card (no variables bound here). */
public class LayoutChatDynamicContestCardBinding extends StaticLayoutBinding {
    public LayoutChatDynamicContestCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    /** The card's view model (the message row sets it); the layout holds no views to show it yet. */
    public void setVm(DynamicChatContestCardVM vm) {
    }
}
