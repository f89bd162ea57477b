package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.ChatBubbleLayout;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Written base of another member's reply row (o.OtherChatMessageBindingImpl, layout
 * adapter_chat_message_other_with_reply_message): the views its constructor passes, in that order,
 * and the row's message.
 */
public abstract class OtherChatMessageBinding extends ViewDataBinding {
    public final ChatBubbleLayout fileCommentLayout;

    public final CircularImageView profileImage;

    public final ImageView sharedImage;

    public final LinearLayout imageLayout;

    public final LinkableCustomTextView textMessage;

    public final CustomTextView timestampText;

    public final CustomTextView senderNameText;

    @Bindable
    protected ChatMessageVM messageVM;

    protected OtherChatMessageBinding(Object bindingComponent, View root, int localFieldCount,
                                      ChatBubbleLayout fileCommentLayout, CircularImageView profileImage,
                                      ImageView sharedImage, LinearLayout imageLayout,
                                      LinkableCustomTextView textMessage, CustomTextView timestampText,
                                      CustomTextView senderNameText) {
        super(bindingComponent, root, localFieldCount);
        this.fileCommentLayout = fileCommentLayout;
        this.profileImage = profileImage;
        this.sharedImage = sharedImage;
        this.imageLayout = imageLayout;
        this.textMessage = textMessage;
        this.timestampText = timestampText;
        this.senderNameText = senderNameText;
    }
}
