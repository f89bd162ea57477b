package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.ui.CustomEditTextView;

/**
 * The binding of layout_chat_input_bar (no variables bound here): the message input. The layout has
 * no input yet: CustomEditTextView needs the app's font asset (Roboto-Regular.ttf), which the tree
 * does not have, so inputView is null.
 */
public class LayoutChatInputBarBinding extends StaticLayoutBinding {
    public final CustomEditTextView inputView;

    public LayoutChatInputBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        inputView = null;
    }
}
