/*
 * Binds a chat message view model to a layout holding one text view. Setting or changing the model
 * sets dirty bits, and a later executeBindings pass copies the model's message text into the view.
 * Bit 1 marks a model change and bit 2 a full refresh, and this object's monitor guards the bits.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public class ChatMessageBindingImpl extends RequiresFeature {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;
    private final CustomTextView messageText;

    public ChatMessageBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings returns the layout's two views, the root at index 0 and the text view at
        // index 1, which the private constructor then casts.
        this(component, view, mapBindings(component, view, 2, includedLayouts, viewsWithIds));
    }

    private ChatMessageBindingImpl(androidx.databinding.DataBindingComponent component, View view,
            Object[] bindings) {
        super(component, view, 1);
        ((FrameLayout) bindings[0]).setTag(null);
        messageText = (CustomTextView) bindings[1];
        messageText.setTag(null);
        setRootTag(view);
        // Sets only the full-refresh bit, so the first pass writes the text even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            setVm((ChatMessageVM) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setVm(ChatMessageVM vm) {
        // Registering in slot 0 routes later property changes of the model to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, vm);
        viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onVmChanged(fieldId);
    }

    private boolean onVmChanged(int fieldId) {
        // Only field id 0 sets the model bit; any other field id returns false and leaves the text
        // as it is.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a change arriving during binding sets
            // fresh bits for another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChatMessageVM vm = viewModel;
        String message = null;
        long vmFlags = flags & 3L;
        if (vmFlags != 0L) {
            IMessage iMessage;
            if (vm != null) {
                iMessage = vm.getIMessage();
            } else {
                iMessage = null;
            }
            // A null model or null IMessage leaves message null, and that null is still passed to
            // the text view.
            if (iMessage != null) {
                message = iMessage.getMessage();
            }
        }
        if (vmFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, message);
        }
    }
}
