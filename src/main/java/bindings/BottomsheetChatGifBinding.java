package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of bottomsheet_chat_gif (no variables bound here). */
public class BottomsheetChatGifBinding extends StaticLayoutBinding {
    public BottomsheetChatGifBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
