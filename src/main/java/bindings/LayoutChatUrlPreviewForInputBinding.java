package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;

/**
 * The binding of layout_chat_url_preview_for_input, included in the chat input bar: it holds the
 * preview of the link being typed (its own views wait with the tree's preview bindings).
 */
public class LayoutChatUrlPreviewForInputBinding extends StaticLayoutBinding {

    public LayoutChatUrlPreviewForInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(UrlPreviewVM viewModel) {
    }
}
