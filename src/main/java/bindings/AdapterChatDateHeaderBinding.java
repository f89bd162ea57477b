package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.BR;
import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.ui.CustomTextView;

/**
 * The binding of adapter_chat_date_header, a day's header row in a chat window's message list,
 * bound under variable dateHeader (12) with the day's section key: its text is the day's
 * (CustomTextView.setDateHeader: "Today", "Yesterday" or the date).
 */
public class AdapterChatDateHeaderBinding extends ViewDataBinding {
    public final CustomTextView dateText;
    protected ChatMessageSectionKey dateHeader;
    private long mDirtyFlags = -1;

    public AdapterChatDateHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private AdapterChatDateHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        dateText = (CustomTextView) bindings[1];
        dateText.setTag(null);
        ((View) bindings[0]).setTag(null);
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
        if (BR.dateHeader == variableId) {
            setDateHeader((ChatMessageSectionKey) variable);
            return true;
        }
        return false;
    }

    public void setDateHeader(ChatMessageSectionKey dateHeader) {
        this.dateHeader = dateHeader;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateHeader);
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
        ChatMessageSectionKey key = dateHeader;
        if ((dirtyFlags & 0x3L) != 0 && key != null) {
            CustomTextView.setDateHeader(dateText, key.getSectionDate());
        }
    }
}
