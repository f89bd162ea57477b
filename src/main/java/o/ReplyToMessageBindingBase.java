package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

/**
 * Written (not in the first commit): the base o.ReplyToMessageBinding (a replied-to message's
 * preview: sender, text, picture, GIF) extends: the four views its constructor passes, in that
 * order, under the names the binding reads, and its view model variable.
 */
public abstract class ReplyToMessageBindingBase extends ViewDataBinding {
    @Bindable
    protected ReplyToMessageVM mViewModel;
    public final Dream11GPHMediaView gifMediaView;
    public final ImageView RxSubscriptions;
    public final CustomTextView messageTextView;
    public final CustomTextView senderNameView;

    protected ReplyToMessageBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        Dream11GPHMediaView gifMediaView, ImageView image,
                                        CustomTextView messageTextView, CustomTextView senderNameView) {
        super(bindingComponent, root, localFieldCount);
        this.gifMediaView = gifMediaView;
        this.RxSubscriptions = image;
        this.messageTextView = messageTextView;
        this.senderNameView = senderNameView;
    }

    public abstract void setViewModel(ReplyToMessageVM viewModel);
}
