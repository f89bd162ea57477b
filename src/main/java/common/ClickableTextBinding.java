package common;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

public abstract class ClickableTextBinding extends o.ChatListMessageView {
    /**
     * Protected and bindable, so subclasses can assign it and layout binding expressions can read
     * it.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    public final CustomTextView textView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /** The chat list's error state sets its retry listener under this name; it is the text's click. */
    @Override
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        setClickListener(retryClickListener);
    }

    protected ClickableTextBinding(Object obj, View view, int i, CustomTextView customTextView) {
        super(obj, view, i);
        this.textView = customTextView;
    }
}
