package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Written (not in the first commit): the base of o.ReplyInfoBindingImpl (the numbered
 * ReplyToMessageBindingImpl.2, renamed after what it holds: the message being replied to, shown
 * with a close button while a reply is written): the six views its constructor passes, in that
 * order, and its two variables.
 */
public abstract class ReplyInfoBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected ReplyToMessageVM replyToMessageVM;
    public final ImageView closeReplyInfo;
    public final Dream11GPHMediaView gifView;
    public final ImageView image;
    public final CustomTextView messageText;
    public final ConstraintLayout replyInfoGroup;
    public final CustomTextView username;

    protected ReplyInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeReplyInfo,
                               Dream11GPHMediaView gifView, ImageView image, CustomTextView messageText,
                               ConstraintLayout replyInfoGroup, CustomTextView username) {
        super(bindingComponent, root, localFieldCount);
        this.closeReplyInfo = closeReplyInfo;
        this.gifView = gifView;
        this.image = image;
        this.messageText = messageText;
        this.replyInfoGroup = replyInfoGroup;
        this.username = username;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setReplyToMessageVM(ReplyToMessageVM replyToMessageVM);
}
