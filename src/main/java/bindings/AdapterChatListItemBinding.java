package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.BR;
import com.app.dream11.chat.chatlist.ChatListItemVM;

/**
 * The binding of adapter_chat_list_item, one row of the chat list: its view model (itemVm) gives
 * the channel's name, last message and unread count; a tap on the row goes to the view model.
 * Dirty bits: 0x1 name, 0x2 last message, 0x4 unread count, 0x8 view model, 0x10 full rebind.
 */
public class AdapterChatListItemBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView lastMessageText;
    public final TextView unreadCountText;
    protected ChatListItemVM itemVm;
    private long mDirtyFlags = -1;

    public AdapterChatListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AdapterChatListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        lastMessageText = (TextView) bindings[2];
        lastMessageText.setTag(null);
        unreadCountText = (TextView) bindings[3];
        unreadCountText.setTag(null);
        ((View) bindings[0]).setTag(null);
        root.setOnClickListener(v -> {
            ChatListItemVM vm = itemVm;
            if (vm != null) {
                vm.onItemClick();
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
        if (BR.itemVm == variableId) {
            setItemVm((ChatListItemVM) variable);
            return true;
        }
        return false;
    }

    public void setItemVm(ChatListItemVM itemVm) {
        this.itemVm = itemVm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemVm);
        super.requestRebind();
    }

    public ChatListItemVM getItemVm() {
        return itemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatListItemVM vm = itemVm;
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> name = vm != null ? vm.getChannelName() : null;
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(nameText, name != null ? name.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> lastMessage = vm != null ? vm.getLastMessage() : null;
            updateRegistration(1, lastMessage);
            TextViewBindingAdapter.setText(lastMessageText, lastMessage != null ? lastMessage.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt unread = vm != null ? vm.getUnreadCount() : null;
            updateRegistration(2, unread);
            int count = unread != null ? unread.get() : 0;
            TextViewBindingAdapter.setText(unreadCountText, count > 0 ? String.valueOf(count) : null);
            unreadCountText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
