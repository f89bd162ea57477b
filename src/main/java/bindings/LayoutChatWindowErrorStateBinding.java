package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.BR;

import o.ChatListMessageView;

/** The binding of layout_chat_window_error_state: its retry button calls the retry listener. Dirty bits: 0x1 listener, 0x2 full rebind. */
public class LayoutChatWindowErrorStateBinding extends ChatListMessageView {
    public final View retryButton;
    private long mDirtyFlags = -1;

    public LayoutChatWindowErrorStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LayoutChatWindowErrorStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        retryButton = (View) bindings[1];
        retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.onRetryClickListener == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRetryClickListener(View.OnClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onRetryClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            retryButton.setOnClickListener(retryClickListener);
        }
    }
}
