package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.R;

/**
 * The binding of fragment_one_to_one_chat_window (no variables bound here): the views the
 * one-to-one window's fragment reads: the message list, the input bar and the reaction overlay.
 */
public class FragmentOneToOneChatWindowBinding extends StaticLayoutBinding {
    public final LayoutChatWindowBinding recyclerHolder;
    public final LayoutChatInputBarBinding inputHolder;
    public final View reactionOverlay;

    public FragmentOneToOneChatWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerHolder = new LayoutChatWindowBinding(bindingComponent, root.findViewById(R.id.recycler_holder));
        inputHolder = new LayoutChatInputBarBinding(bindingComponent, root.findViewById(R.id.input_holder));
        reactionOverlay = root.findViewById(R.id.reaction_overlay);
    }
}
