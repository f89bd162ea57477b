/*
 * Abstract data-binding class for a chat message bubble layout. It exposes the bubble container,
 * an image and two text views as final fields and holds the bound ChatMessageVM. A concrete
 * subclass supplies the views; the constructor stores them after the ViewDataBinding setup.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

public abstract class ChatMessageBubbleBinding extends ViewDataBinding {
    public final ChatBubbleLayout chatBubbleLayout;

    public final ImageView imageView;

    public final LinkableCustomTextView linkableText;

    public final CustomTextView messageText;

    @Bindable
    protected ChatMessageVM viewModel;

    protected ChatMessageBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatBubbleLayout chatBubbleLayout, ImageView imageView, LinkableCustomTextView linkableText, CustomTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatBubbleLayout = chatBubbleLayout;
        this.imageView = imageView;
        this.linkableText = linkableText;
        this.messageText = messageText;
    }
}
