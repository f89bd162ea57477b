/*
 * Binds a chat reactions view model to a reactions list and a count label. The three observable
 * values the view model exposes (count text, count visibility, reactions) and the view model
 * itself each map to one bit in dirtyFlags, which is set when that source changes. executeBindings
 * takes and clears the bits under the lock and then pushes to the views only the values whose bits
 * were set. A long click on the count label goes through the view model's handler.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.reaction.IReactionListener;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public class ChatReactionsBinding extends DataBindingBase implements OnLongClickCallback.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Made once with callback id 1 and attached to textView only on a full rebind (bit 16).
     */
    private final View.OnLongClickListener longClickListener;
    /**
     * Guarded by this. It is -1 while the constructor runs, until invalidateAll sets it to 16.
     */
    private long dirtyFlags;

    @Override
    public final boolean onCallbackLongClick() {
        // Returns false when the view model or its handler is null, so the long click is then left
        // unconsumed.
        ChatReactionsVM chatReactionsVM = this.mVm;
        boolean handled = false;
        if (chatReactionsVM != null) {
            IReactionListener handler = chatReactionsVM.getHandler();
            if (handler != null) {
                handled = handler.onReactionLongClicked();
            }
        }
        return handled;
    }

    public ChatReactionsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The 3 sizes the mapped view array: index 0 is the root LinearLayout, 1 the recycler view
        // and 2 the text view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private ChatReactionsBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 4 is the number of observable registrations, which are the local field ids 0 to 3
        // handled in onFieldChange.
        super(dataBindingComponent, view, 4, (DreamRecyclerView) objArr[1], (D11TextView) objArr[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        this.longClickListener = new OnLongClickCallback(this, 1);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone is inside every mask checked in
            // executeBindings (25, 26, 28 and 16), so the other bits add nothing.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 66 is the id of the vm variable. Any other id returns false so the caller knows the
        // value was not taken.
        if (66 != i) {
            return false;
        }
        setVm((ChatReactionsVM) obj);
        return true;
    }

    @Override
    public void setVm(ChatReactionsVM chatReactionsVM) {
        // Observes the view model itself as field id 3, so its property changes come back through
        // onFieldChange.
        updateRegistration(3, chatReactionsVM);
        this.mVm = chatReactionsVM;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Sends each local field id 0 to 3 to its handler. An unknown id returns false and changes
        // no flags.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    return onVmChanged(i2);
                }
                return onReactionsChanged(i2);
            }
            return onCountVisibilityChanged(i2);
        }
        return onCountTextChanged(i2);
    }

    private boolean onCountTextChanged(int i) {
        // Only property id 0 marks the bit. Any other id returns false and leaves dirtyFlags
        // unchanged.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onCountVisibilityChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onReactionsChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onVmChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    // Dirty bits: 1 countText, 2 countVisibility, 4 reactions, 8 vm, 16 full rebind.
    @Override
    public void executeBindings() {
        long j;
        // Taking and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChatReactionsVM chatReactionsVM = this.mVm;
        String countText;
        Boolean countVisible;
        ItemBinding itemBinding;
        ListDiffer reactions;
        if ((j & 31) != 0) {
            // 25 is 16|8|1. The text is re-read on a full rebind, on a view model swap or on a
            // count-text change, and re-registering field 0 moves the observer to the current view
            // model's field.
            if ((j & 25) != 0) {
                androidx.databinding.ObservableField countTextField = chatReactionsVM != null ? chatReactionsVM.getCountText() : null;
                updateRegistration(0, countTextField);
                countText = countTextField != null ? (String) countTextField.get() : null;
            } else {
                countText = null;
            }
            // 26 is 16|8|2. For example, j = 2 skips the text block above, so countText stays
            // null, but the check before setText also fails and the label keeps its text.
            if ((j & 26) != 0) {
                androidx.databinding.ObservableField countVisibilityField = chatReactionsVM != null ? chatReactionsVM.getCountVisibility() : null;
                updateRegistration(1, countVisibilityField);
                countVisible = countVisibilityField != null ? (Boolean) countVisibilityField.get() : null;
            } else {
                countVisible = null;
            }
            // 28 is 16|8|4. The item binding is read together with the list, but only the list is
            // observed.
            if ((j & 28) != 0) {
                if (chatReactionsVM != null) {
                    reactions = chatReactionsVM.getReactions();
                    itemBinding = chatReactionsVM.getItemBinding();
                } else {
                    reactions = null;
                    itemBinding = null;
                }
                updateRegistration(2, reactions);
            } else {
                itemBinding = null;
                reactions = null;
            }
        } else {
            countText = null;
            countVisible = null;
            itemBinding = null;
            reactions = null;
        }
        // Bit 16 alone covers the one-time setup: the layout manager and the long click listener.
        if ((j & 16) != 0) {
            LayoutManagerBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.linear(0, false));
            this.textView.setOnLongClickListener(this.longClickListener);
        }
        if ((j & 28) != 0) {
            RecyclerItemsBindingAdapter.setItems(this.recyclerView, itemBinding, reactions, null, null, null, null);
        }
        if ((j & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, countText);
        }
        if ((j & 26) != 0) {
            ViewBindingAdapters.setVisible(this.textView, countVisible);
        }
    }
}
