package shared;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UrlPreviewVM;
import com.app.dream11.ui.CustomTextView;

/**
 * Data-binding base of the link preview in another user's message
 * (layout_url_preview_chat_message_other): the preview's picture and the link's host, and the
 * bindable preview view model.
 */
public abstract class UrlPreviewChatMessageOtherBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final CustomTextView hostView;
    @Bindable
    protected UrlPreviewVM viewModel;

    protected UrlPreviewChatMessageOtherBinding(Object bindingComponent, View root, int localFieldCount,
                                                ImageView iconView, CustomTextView hostView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.hostView = hostView;
    }

    public abstract void setViewModel(UrlPreviewVM viewModel);
}
