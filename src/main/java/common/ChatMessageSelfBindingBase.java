package common;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;

/**
 * Data-binding base of the user's own text message with a link preview: its text, its time, the
 * included preview's binding and the bindable message view model.
 */
public abstract class ChatMessageSelfBindingBase extends ViewDataBinding {
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    public final UrlPreviewBinding urlPreviewBinding;
    @Bindable
    protected ChatMessageVM chatMessageVM;

    protected ChatMessageSelfBindingBase(Object bindingComponent, View root, int localFieldCount,
                                         LinkableCustomTextView messageText, CustomTextView timestampText,
                                         UrlPreviewBinding urlPreviewBinding) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.timestampText = timestampText;
        this.urlPreviewBinding = urlPreviewBinding;
    }
}
