package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Written base of another member's GIF message row (o.VisibleForTesting$Companion, under the name it
 * extends): the sender's picture and name its constructor passes, and the row's message.
 */
public abstract class Experimental extends ViewDataBinding {
    public final CircularImageView avatarImage;
    public final CustomTextView senderNameText;

    @Bindable
    protected ChatMessageVM mMessageVM;

    protected Experimental(Object bindingComponent, View root, int localFieldCount,
                           CircularImageView avatarImage, CustomTextView senderNameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.senderNameText = senderNameText;
    }
}
