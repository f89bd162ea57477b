package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.app.dream11.BR;
import com.app.dream11.R;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;

import o.ChatToolbarBinding;
import o.ChatWindowInputBarBinding;

/**
 * The binding of fragment_one_to_one_chat_window: the views the one-to-one window's fragment reads:
 * the message list, the input bar and the reaction overlay, and the header (layout_chat_toolbar_header,
 * bound through the app's mapper as the tree's core.ChatToolbarBindingImpl, as the first commit's
 * app.OneToOneChatBindingImpl includes it). The input bar (layout_chat_input_bar) is bound through the
 * app's mapper too (o.ChatWindowInputBarBindingImpl), as that binding includes it. Its one variable is
 * the page VM (BR.vm, as the fragment sets it), whose toolbar VM goes to the header's binding and whose
 * input bar VM goes to the input bar's.
 */
public class FragmentOneToOneChatWindowBinding extends StaticLayoutBinding {
    public final ChatToolbarBinding chatToolbar;
    public final LayoutChatWindowBinding recyclerHolder;
    public final ChatWindowInputBarBinding inputHolder;
    public final View reactionOverlay;

    public FragmentOneToOneChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        chatToolbar = DataBindingUtil.bind(root.findViewById(R.id.chat_toolbar), bindingComponent);
        recyclerHolder = new LayoutChatWindowBinding(bindingComponent, root.findViewById(R.id.recycler_holder));
        inputHolder = DataBindingUtil.bind(root.findViewById(R.id.input_holder), bindingComponent);
        reactionOverlay = root.findViewById(R.id.reaction_overlay);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.vm) {
            return false;
        }
        chatToolbar.bindViewModel(variable == null ? null : ((OneToOneChatVM) variable).getChatToolbarVM());
        inputHolder.setViewModel(variable == null ? null : ((OneToOneChatVM) variable).getChatInputbarVM());
        return true;
    }
}
