package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

/**
 * Written base of the GIF message rows (o.ActionBar and app.ChatGifMessageBindingImpl: the GIF player
 * and the reactions included, and the time): no views of its own, and the row's message.
 */
public abstract class ChatGifMessageBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM vm;

    protected ChatGifMessageBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
