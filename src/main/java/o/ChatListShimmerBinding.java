package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the chat list's loading placeholder (layout_chat_list_shimmer): shown while loading. */
public abstract class ChatListShimmerBinding extends ViewDataBinding {
    protected Boolean loading;

    protected ChatListShimmerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLoading(Boolean loading);
}
