/*
 * Binds a chat window layout to a BaseChatWindowVM and its three included layouts. It observes the
 * view model and several of its observable members, and pushes their values into visibility, text,
 * click and scroll handlers. Each observed change only sets a bit in dirtyFlags under the object
 * lock. requestRebind schedules executeBindings, which takes and clears the bits and refreshes
 * only the views whose masks match. The included error-state and pagination bindings get their
 * view models, lifecycle owner and invalidation from this class, and they run at the end of every
 * pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.ui.PaginationVM;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatWindowBindingImpl extends ChatWindowBindingBase implements BindingClickListener.Listener {
    /**
     * Ten binding slots: index 0 is the root, 8 and 9 are the pagination includes, 4 is the
     * error-state container and 7 is its include.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending work. They mean: 1 bottom pagination, 2 scroll-button flag, 4 unread count,
     * 8 typing indicator, 16 error-state flag, 32 view model, 64 top pagination, 128/256/512/1024
     * view-model properties 76/88/86/75, and 2048 full refresh.
     */
    private long dirtyFlags = -1;
    /**
     * Created once with source id 1 and passed to the error-state include; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener retryClickListener;
    private final CardView unreadCountCard;
    private final ChatListMessageView errorStateBinding;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_pagination_binding_view", "layout_pagination_binding_view"}, new int[]{8, 9}, new int[]{R.layout.layout_pagination_binding_view, R.layout.layout_pagination_binding_view});
        includedLayouts.setIncludes(4, new String[]{"layout_chat_window_error_state"}, new int[]{7}, new int[]{R.layout.layout_chat_window_error_state});
    }

    public ChatWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private ChatWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields, ids 0 to 6 in onFieldChange; slot 9 becomes
        // the bottom pagination binding and slot 8 the top one.
        super(bindingComponent, root, 7, (PaginationBinding) bindings[9], (FloatingActionButton) bindings[6], (FrameLayout) bindings[4], (DreamRecyclerView) bindings[3], (PaginationBinding) bindings[8], (D11TextView) bindings[5], (CustomTextView) bindings[2]);
        setContainedBinding(this.bottomPaginationBinding);
        // Clears the tags that mapBindings used to find each view.
        this.scrollToBottomButton.setTag(null);
        this.errorStateContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.unreadCountCard = (CardView) bindings[1];
        this.unreadCountCard.setTag(null);
        this.errorStateBinding = (ChatListMessageView) bindings[7];
        setContainedBinding(this.errorStateBinding);
        this.recyclerView.setTag(null);
        setContainedBinding(this.topPaginationBinding);
        this.typingIndicator.setTag(null);
        this.unreadCountText.setTag(null);
        setRootTag(root);
        this.retryClickListener = new BindingClickListener(this, 1);
        // Makes the first executeBindings set every view and attach the retry listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which replaces any pending bits with 2048, a bit that
            // every mask in executeBindings contains.
            this.dirtyFlags = 2048;
        }
        this.errorStateBinding.invalidateAll();
        this.topPaginationBinding.invalidateAll();
        this.bottomPaginationBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding has dirty bits or any include still has pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.errorStateBinding.hasPendingBindings() && !this.topPaginationBinding.hasPendingBindings() && !this.bottomPaginationBinding.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 8, the id notified in setViewModel; false tells the caller this
        // binding does not handle the id.
        if (8 != variableId) {
            return false;
        }
        setViewModel((BaseChatWindowVM) variable);
        return true;
    }

    @Override
    public void setViewModel(BaseChatWindowVM ViewModel) {
        // Observing the model as local field 5 sends its property changes to
        // onViewModelPropertyChanged; a new model takes over that slot.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their observations follow the same lifecycle.
        this.errorStateBinding.setLifecycleOwner(lifecycleOwner);
        this.topPaginationBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomPaginationBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onBottomPaginationVMChanged(fieldId);
            case 1:
                return onCanShowScrollBottomButtonChanged(fieldId);
            case 2:
                return onUnreadCountChanged(fieldId);
            case 3:
                return onTypingIndicatorChanged(fieldId);
            case 4:
                return onShouldShowErrorStateChanged(fieldId);
            case 5:
                return onViewModelPropertyChanged(fieldId);
            case 6:
                return onTopPaginationChanged(fieldId);
            default:
                return false;
        }
    }

    private boolean onBottomPaginationVMChanged(int fieldId) {
        // fieldId 0 means the whole observed object changed; any other property id of this object
        // is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onCanShowScrollBottomButtonChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onUnreadCountChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onTypingIndicatorChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onShouldShowErrorStateChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onViewModelPropertyChanged(int fieldId) {
        // Beyond whole-object changes, four property ids get their own bits. For example, property
        // 88 sets 256, and only mask 2336 (2048+256+32) then re-reads the unread count string.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId != 75) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
    }

    private boolean onTopPaginationChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass marks
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseChatWindowVM viewModel = this.viewModel;
        // When the view model is null, these defaults reach the views as null text and visibility
        // values and as false flags.
        PaginationVM bottomPaginationVM = null;
        Boolean canShowScrollBottom = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onScrollToBottomClicked = null;
        Boolean showErrorState = null;
        PaginationVM topPaginationVM = null;
        boolean showUnreadCount = false;
        DreamRecyclerView.ScrollListener scrollListener = null;
        boolean showTypingIndicator = false;
        String unreadCountString = null;
        String typingIndicatorText = null;
        // 4083 is the union of every mask read inside this block, so a pass caused only by other
        // bits reads nothing from the view model.
        if ((flags & 4083) != 0) {
            if ((flags & 2081) != 0) {
                bottomPaginationVM = viewModel != null ? viewModel.getBottomPaginationVM() : null;
                // Registering on each read moves observation from an old nested object to the
                // current one, or drops it when the value is null.
                updateRegistration(0, bottomPaginationVM);
            }
            if ((flags & 2336) != 0 && viewModel != null) {
                unreadCountString = viewModel.getUnreadCountString();
            }
            // Example: the scroll-button field fires, so onFieldChange sets bit 2. Then flags is
            // 2, only 2082 (2048+32+2) matches, and only this value is read and the visibility
            // updated.
            if ((flags & 2082) != 0) {
                ObservableField<Boolean> canShowScrollBottomButton = viewModel != null ? viewModel.getCanShowScrollBottomButton() : null;
                updateRegistration(1, canShowScrollBottomButton);
                canShowScrollBottom = canShowScrollBottomButton != null ? canShowScrollBottomButton.get() : null;
            }
            if ((flags & 2592) != 0 && viewModel != null) {
                typingIndicatorText = viewModel.getTypingIndicatorText();
            }
            if ((flags & 2208) != 0 && viewModel != null) {
                showUnreadCount = viewModel.getShowUnreadCount();
            }
            if ((flags & 2080) != 0 && viewModel != null) {
                onScrollToBottomClicked = viewModel.getOnScrollToBottomClicked();
                scrollListener = viewModel.getScrollListener();
            }
            if ((flags & 3104) != 0 && viewModel != null) {
                showTypingIndicator = viewModel.getShowTypingIndicator();
            }
            if ((flags & 2096) != 0) {
                ObservableField<Boolean> shouldShowErrorState = viewModel != null ? viewModel.getShouldShowErrorState() : null;
                updateRegistration(4, shouldShowErrorState);
                showErrorState = shouldShowErrorState != null ? shouldShowErrorState.get() : null;
            }
            if ((flags & 2144) != 0) {
                topPaginationVM = viewModel != null ? viewModel.getTopPaginationVM() : null;
                updateRegistration(6, topPaginationVM);
            }
        }
        if ((flags & 2081) != 0) {
            this.bottomPaginationBinding.setViewModel(bottomPaginationVM);
        }
        if ((flags & 2082) != 0) {
            ViewBindingAdapters.setVisible(this.scrollToBottomButton, canShowScrollBottom);
        }
        if ((flags & 2080) != 0) {
            ViewBindingAdapters.setOnClick(this.scrollToBottomButton, onScrollToBottomClicked);
            DreamRecyclerView.setScrollListener(this.recyclerView, scrollListener);
        }
        if ((flags & 2096) != 0) {
            ViewBindingAdapters.setVisible(this.errorStateContainer, showErrorState);
        }
        if ((flags & 2208) != 0) {
            ViewBindingAdapters.setVisible(this.unreadCountCard, Boolean.valueOf(showUnreadCount));
        }
        // Only a full refresh attaches the listener, because the listener object never changes
        // after construction.
        if ((flags & 2048) != 0) {
            this.errorStateBinding.setRetryClickListener(this.retryClickListener);
        }
        if ((flags & 2144) != 0) {
            this.topPaginationBinding.setViewModel(topPaginationVM);
        }
        if ((flags & 2592) != 0) {
            TextViewBindingAdapter.setText(this.typingIndicator, typingIndicatorText);
        }
        if ((flags & 3104) != 0) {
            ViewBindingAdapters.setVisible(this.typingIndicator, Boolean.valueOf(showTypingIndicator));
        }
        if ((flags & 2336) != 0) {
            TextViewBindingAdapter.setText(this.unreadCountText, unreadCountString);
        }
        // The includes run after their view models were set above, so they bind current values.
        executeBindingsOn(this.errorStateBinding);
        executeBindingsOn(this.topPaginationBinding);
        executeBindingsOn(this.bottomPaginationBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked because the retry listener is the only one created; with no view
        // model the click does nothing.
        BaseChatWindowVM viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRetryClicked();
        }
    }
}
