/*
 * Data binding for a chat message row. It keeps a ChatMessageVM and records what changed in a
 * dirty-flag word guarded by the object's monitor. executeBindings copies the view model's message
 * text into the CustomTextView. setVm and field-change callbacks set bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings reads and clears both bits under the lock before touching the
 * view.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

import o.ChatMessageTextBaseBinding;

public class ChatMessageBinding
        extends ChatMessageTextBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here tells mapBindings there are no included layouts and no id-only views to collect.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // Bit 0x1: vm changed, bit 0x2: full rebind requested.
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts localIncludedLayouts = null;
        sIncludes = localIncludedLayouts;
    }

    public ChatMessageBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // mapBindings returns an array of 2 views. The private constructor expects index 0 to be
        // the root FrameLayout and index 1 the CustomTextView, so a layout that changes this order
        // breaks its casts.
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, 1, (CustomTextView) paramArrayOfObject[1]);
        ((FrameLayout) paramArrayOfObject[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(paramView);
        // Setting the full-rebind bit makes the first executeBindings pass write the text even if
        // no view model was ever set, in which case the text is given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so the initial -1 or a pending 0x1 is replaced.
            // Nothing is lost because executeBindings treats either bit the same way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // Variable id 1 is the only one this binding accepts. Any other id returns false, so the
        // caller can tell it was not consumed.
        if (1 == paramInt) {
            setVm((ChatMessageVM) paramObject);
        } else {
            bool = false;
        }
        return bool;
    }

    public void setVm(ChatMessageVM paramChatMessageVM) {
        // Registering the view model in slot 0 makes its later changes arrive at onFieldChange
        // with field id 0.
        updateRegistration(0, paramChatMessageVM);
        this.mMessage = paramChatMessageVM;
        synchronized (this) {
            // The flag is set under the same monitor that executeBindings takes to read and clear
            // the flags.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        switch (paramInt1) {
            default:
                return false;
            case 0:
                return onChangeVm(paramInt2);
        }
    }

    private boolean onChangeVm(int paramInt) {
        // Only property id 0 marks the binding dirty. Any other id returns false and schedules
        // nothing.
        if (paramInt == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step. Changes arriving after this point set
        // fresh bits, which a later pass picks up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatMessageVM localChatMessageVM = this.mMessage;
        String message = null;
        // The mask 0x3 covers both the vm-changed and full-rebind bits. For example, flags of 2
        // after invalidateAll give 2, so the text is refreshed.
        long vmDirty = dirtyFlags & 0x3;
        if (vmDirty != 0L) {
            IMessage localIMessage;
            // A null view model or a null IMessage leaves message null, so the text view is given
            // null rather than keeping the previous message.
            if (localChatMessageVM != null) {
               localIMessage = localChatMessageVM.getIMessage();
            } else {
                localIMessage = null;
            }
            if (localIMessage != null) {
                message = localIMessage.getMessage();
            }
        }

        if (vmDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, message);
        }
    }
}
