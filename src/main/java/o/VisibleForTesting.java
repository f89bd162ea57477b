/*
 * Abstract base binding for a chat message layout. It holds five views as public final fields and
 * a bindable ChatMessageVM field that subclasses fill in.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class VisibleForTesting extends ViewDataBinding {
    public final CircularImageView avatarImage;
    public final LinearLayout messageContainer;
    public final LinkableCustomTextView messageText;
    public final CustomTextView senderNameText;
    public final CustomTextView timestampText;
    @Bindable
    protected ChatMessageVM mMessageVM;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observed objects a subclass may
     * register.
     */
    protected VisibleForTesting(Object bindingComponent, View root, int localFieldCount, CircularImageView avatarImage, LinearLayout messageContainer, LinkableCustomTextView messageText, CustomTextView timestampText, CustomTextView senderNameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.messageContainer = messageContainer;
        this.messageText = messageText;
        this.timestampText = timestampText;
        this.senderNameText = senderNameText;
    }
}
