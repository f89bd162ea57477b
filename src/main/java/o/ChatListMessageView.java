package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the chat list's included error state (layout_chat_window_error_state). */
public abstract class ChatListMessageView extends ViewDataBinding {
    protected View.OnClickListener retryClickListener;

    protected ChatListMessageView(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The retry button's listener (variable onRetryClickListener). */
    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);
}
