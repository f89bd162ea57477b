package shared;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Data-binding base of another user's text message with a link preview: the sender's picture, the
 * text, its time, the sender's name, the included preview's binding and the bindable message view
 * model.
 */
public abstract class ChatMessageOtherBinding extends ViewDataBinding {
    public final CircularImageView profileImage;
    public final LinkableCustomTextView messageText;
    public final CustomTextView timestampText;
    public final CustomTextView senderNameText;
    public final UrlPreviewChatMessageOtherBinding urlPreviewBinding;
    @Bindable
    protected ChatMessageVM vm;

    protected ChatMessageOtherBinding(Object bindingComponent, View root, int localFieldCount,
                                      CircularImageView profileImage, LinkableCustomTextView messageText,
                                      CustomTextView timestampText, CustomTextView senderNameText,
                                      UrlPreviewChatMessageOtherBinding urlPreviewBinding) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.messageText = messageText;
        this.timestampText = timestampText;
        this.senderNameText = senderNameText;
        this.urlPreviewBinding = urlPreviewBinding;
    }
}
