/*
 * Binds the text of a chat message into a CustomTextView inside a FrameLayout root. The dirty
 * flags use two bits: bit value 1 means the view model or its observed state changed, and value 2
 * means a full rebind. Setters and change callbacks set bits under a lock and request a rebind.
 * executeBindings then takes and clears the bits and writes the message text whenever either bit
 * is set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public class RequiresExtension extends RequiresExtension$Container {
    private static final SparseIntArray sViewsWithIds = null;
    private static final IncludedLayouts sIncludes = null;
    private long mDirtyFlags;
    private final CustomTextView messageText;

    public RequiresExtension(DataBindingComponent bindingComponent, View root) {
        // A count of 2 maps two views: index 0 is the FrameLayout root and index 1 is the message
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RequiresExtension(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below replaces this with 2 straight away.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.messageText = (CustomTextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit; because executeBindings checks mask 3, this alone
            // makes the text update.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((ChatMessageVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ChatMessageVM viewModel) {
        // Registers the view model as local field 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; other property ids report no change and set
            // no bit.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means changes that arrive during
            // binding set fresh bits and trigger another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatMessageVM viewmodel = this.viewModel;
        String messageChatMessageIMessageGetMessage = null;
        // A null view model or a null IMessage leaves the text null. For example, flags of 1 with
        // getIMessage returning null call setText with null.
        if ((dirtyFlags & 3) != 0) {
            IMessage iMessage = null;
            if (viewmodel != null) {
                iMessage = viewmodel.getIMessage();
            }
            if (iMessage != null) {
                messageChatMessageIMessageGetMessage = iMessage.getMessage();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageChatMessageIMessageGetMessage);
        }
    }
}
