/*
 * Binds a chat list view model to its screen: a floating button, a swipe-to-refresh layout, a
 * paginating recycler view, and two included layouts for the loading shimmer and the error state.
 * Observable fields of the view model are registered under local ids, and a change to one sets its
 * bit in dirtyFlags. executeBindings then reads only the fields whose bits are set and pushes
 * their values through the binding adapters. Bit 0x80 forces everything to be rebound. The two
 * included bindings are invalidated, given the lifecycle owner and executed along with this
 * binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.chatlist.ChatListVM;
import com.app.dream11.chat.ui.CustomSwipeToRefresh;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.app.dream11Pro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatListBindingImpl extends ActionBarActivity implements BindingClickListener.Listener {

    /**
     * Seven binding slots. The shimmer layout goes into slot 5, included under root slot 0, and
     * the error-state layout goes into slot 6, included under slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null means no extra views are looked up by id, so every view used comes from the seven
     * slots.
     */
    private static final SparseIntArray sparseIntArray;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"layout_chat_list_shimmer"}, new int[]{5}, new int[]{R.layout.layout_chat_list_shimmer});
        includedLayouts.setIncludes(2, new String[]{"layout_chat_window_error_state"}, new int[]{6}, new int[]{R.layout.layout_chat_window_error_state});
        sparseIntArray = null;
    }

    private final ShimmerLoadingBindingImpl shimmerBinding;
    private final FrameLayout contentContainer;

    private final View.OnClickListener retryClickListener;
    /**
     * Pending-change bits: 0x1 view model, 0x2 loading, 0x4 retry, 0x8 error, 0x10 pagination,
     * 0x20 add-group button, 0x40 swipe refresh, 0x80 full rebind. The methods below read and
     * write it inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public ChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a seven-slot array, following the include
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIntArray));
    }

    private ChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 6, 1 and 3 (fab, error view, swipe layout, recycler) go to the superclass,
        // which exposes them as the fields used below.
        super(bindingComponent, root, 7
                , (FloatingActionButton) bindings[4]
                , (ChatListMessageView) bindings[6]
                , (CustomSwipeToRefresh) bindings[1]
                , (PaginationRecyclerView) bindings[3]
        );
        // Only fab gets a string tag. The other bound views have their tags cleared after mapping.
        fab.setTag("CreateGroup");
        // Registering the included binding makes it part of this binding's invalidation and rebind
        // cycle.
        setContainedBinding(messageView);
        shimmerBinding = (ShimmerLoadingBindingImpl) bindings[5];
        setContainedBinding(shimmerBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        contentContainer = (FrameLayout) bindings[2];
        contentContainer.setTag(null);
        swipeRefresh.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new BindingClickListener(this, 1);
        // Runs last, so the first executeBindings pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. Every mask tested in executeBindings includes 0x80, so
            // this one bit makes every block run.
            dirtyFlags = 128;
        }
        shimmerBinding.invalidateAll();
        messageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (messageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the view model variable. Any other id leaves the binding unchanged and returns
        // false.
        if (5 == variableId) {
            valueOf((ChatListVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void valueOf(ChatListVM viewModel) {
        // Observes the view model under local id 0, so its notifications reach onChangeViewModel
        // through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 5 changed, then schedules a rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the included bindings observing under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
        messageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local id used in updateRegistration to the bit that marks it dirty. An unknown
        // id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
            case 1 :
                return onChangeLoadingState(fieldId);
            case 2 :
                return onChangeRetryState(fieldId);
            case 3 :
                return onChangeErrorState(fieldId);
            case 4 :
                return onChangePaginationEnabled(fieldId);
            case 5 :
                return onChangeAddGroupButton(fieldId);
            case 6 :
                return onChangeShowSwipeToRefresh(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        // Only field id 0, the whole-object notification, sets the bit and returns true. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the loading field registered under local id 1. It sets bit 0x2.
     */
    private boolean onChangeLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRetryState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Error field, registered under local id 3. It sets bit 0x8.
     */
    private boolean onChangeErrorState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pagination flag, registered under local id 4. It sets bit 0x10.
     */
    private boolean onChangePaginationEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Add-group flag, local id 5. It sets bit 0x20.
     */
    private boolean onChangeAddGroupButton(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swipe-refresh flag, local id 6. It sets bit 0x40.
     */
    private boolean onChangeShowSwipeToRefresh(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // When the view model is null, every read below yields null or false, so the views are
        // reset rather than skipped.
        ChatListVM viewModel = this.viewModel;
        boolean viewModelErrorStateReactBoolean1 = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelChatListFABClickedGet;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPullToRefreshGet;
        Boolean viewModelErrorStateGet;
        Boolean viewModelAddGroupButtonGet;
        Boolean viewModelLoadingStateGet;
        PaginationRecyclerView.PaginationListener viewModelPaginationListener;
        boolean viewModelShowSwipeToRefreshGet;
        boolean viewModelLoadingStateReactBoolean1;
        boolean viewModelPaginationEnabledGetBoolean;
        // When no tested bit is set, all reads are skipped and the locals take the defaults in the
        // final else branch.
        if ((dirtyFlags & 0xfb) != 0) {
            // Example: a loading change sets 0x2. Then 0x2 & 0x83 is nonzero, so only the loading
            // field is reread here. The fab, listener and error blocks are skipped.
            if ((dirtyFlags & 0x83) != 0) {
                // read viewModel.isLoadingStateToBeShown()
                androidx.databinding.ObservableField viewModelLoadingState = viewModel != null ? viewModel.isLoadingStateToBeShown() : null;
                // Registering again on each pass moves the observer to the current field object,
                // for instance after a new view model replaced the old one.
                updateRegistration(1, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGet = (Boolean) viewModelLoadingState.get();
                }
                else {
                    viewModelLoadingStateGet = null;
                }
                // read !viewModel.isLoadingStateToBeShown.get()
                viewModelLoadingStateReactBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGet);
            }
            else {
                viewModelLoadingStateGet = null;
                viewModelLoadingStateReactBoolean1 = false;
            }
            if ((dirtyFlags & 0x89) != 0) {
                // read viewModel.isErrorStateToBeShown()
                androidx.databinding.ObservableField viewModelErrorState = viewModel != null ? viewModel.isErrorStateToBeShown() : null;
                updateRegistration(3, viewModelErrorState);
                if (viewModelErrorState != null) {
                    viewModelErrorStateGet = (Boolean) viewModelErrorState.get();
                }
                else {
                    viewModelErrorStateGet = null;
                }
                // read !viewModel.isErrorStateToBeShown.get()
                viewModelErrorStateReactBoolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorStateGet);
            }
            else {
                viewModelErrorStateGet = null;
                viewModelErrorStateReactBoolean1 = false;
            }
            if ((dirtyFlags & 0x91) != 0) {
                // read viewModel.isPaginationEnabled()
                androidx.databinding.ObservableBoolean viewModelPaginationEnabled = viewModel != null ? viewModel.isPaginationEnabled() : null;
                updateRegistration(4, viewModelPaginationEnabled);
                if (viewModelPaginationEnabled != null) {
                    // read viewModel.isPaginationEnabled.get()
                    viewModelPaginationEnabledGetBoolean = viewModelPaginationEnabled.get();
                }
                else {
                    viewModelPaginationEnabledGetBoolean = false;
                }
            }
            else {
                viewModelPaginationEnabledGetBoolean = false;
            }
            // Listeners are plain getters, not observables, so they are reread only when the view
            // model changes or on a full rebind.
            if ((dirtyFlags & 0x81) != 0 && viewModel != null) {
                // read viewModel.paginationListener
                viewModelPaginationListener = viewModel.getPaginationListener();
                // read viewModel.pullToRefresh
                viewModelPullToRefreshGet = viewModel.getPullToRefresh();
                // read viewModel.chatListFABClicked
                viewModelChatListFABClickedGet = viewModel.getChatListFABClicked();
            }
            else {
                viewModelPaginationListener = null;
                viewModelPullToRefreshGet = null;
                viewModelChatListFABClickedGet = null;
            }
            if ((dirtyFlags & 0xa1) != 0) {
                // read viewModel.isAddGroupButtonToBeShown()
                androidx.databinding.ObservableField viewModelAddGroupButton = viewModel != null ? viewModel.isAddGroupButtonToBeShown() : null;
                updateRegistration(5, viewModelAddGroupButton);
                if (viewModelAddGroupButton != null) {
                    // read viewModel.isAddGroupButtonToBeShown.get()
                    viewModelAddGroupButtonGet = (Boolean) viewModelAddGroupButton.get();
                }
                else {
                    viewModelAddGroupButtonGet = null;
                }
            }
            else {
                viewModelAddGroupButtonGet = null;
            }
            if ((dirtyFlags & 0xc1) != 0) {
                // read viewModel.getShowSwipeToRefresh()
                androidx.databinding.ObservableBoolean viewModelShowSwipeToRefresh = viewModel != null ? viewModel.getShowSwipeToRefresh() : null;
                updateRegistration(6, viewModelShowSwipeToRefresh);
                if (viewModelShowSwipeToRefresh != null) {
                    // read viewModel.showSwipeToRefresh.get()
                    viewModelShowSwipeToRefreshGet = viewModelShowSwipeToRefresh.get();
                }
                else {
                    viewModelShowSwipeToRefreshGet = false;
                }
            }
            else {
                viewModelShowSwipeToRefreshGet = false;
            }
        }
        else {
            viewModelChatListFABClickedGet = null;
            viewModelPullToRefreshGet = null;
            viewModelErrorStateGet = null;
            viewModelAddGroupButtonGet = null;
            viewModelLoadingStateGet = null;
            viewModelPaginationListener = null;
            viewModelShowSwipeToRefreshGet = false;
            viewModelLoadingStateReactBoolean1 = false;
            viewModelPaginationEnabledGetBoolean = false;
        }
        if ((dirtyFlags & 0xa1) != 0) {
            // The add-group flag drives fab visibility; a null value is passed to the adapter as
            // is.
            ViewBindingAdapters.setVisible(this.fab, viewModelAddGroupButtonGet);
        }
        if ((dirtyFlags & 0x81) != 0) {
            // The click action, refresh action and pagination listener are all pushed together
            // whenever the view model changes.
            ViewBindingAdapters.setOnClick(this.fab, viewModelChatListFABClickedGet);
            ViewBindingAdapters.setOnRefresh(this.swipeRefresh, viewModelPullToRefreshGet);
            PaginationRecyclerView.setPaginationListener(this.recyclerView, viewModelPaginationListener);
        }
        if ((dirtyFlags & 0x89) != 0) {
            // The error root and recyclerView get opposite visibility. A null error state unboxes to
            // false, which shows recyclerView.
            ViewBindingAdapters.setVisible(this.messageView.getRoot(), viewModelErrorStateGet);
            ViewBindingAdapters.setVisible(this.recyclerView, viewModelErrorStateReactBoolean1);
        }
        // The retry listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x80) != 0) {
            this.messageView.setRetryClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x83) != 0) {
            // The shimmer shows the loading value. The content container is visible only while
            // loading is not true, so a null loading state shows content.
            this.shimmerBinding.setLoading(viewModelLoadingStateGet);
            ViewBindingAdapters.setVisible(this.contentContainer, viewModelLoadingStateReactBoolean1);
        }
        if ((dirtyFlags & 0xc1) != 0) {
            // The swipe layout's refresh gesture follows the view model's showSwipeToRefresh flag.
            ViewBindingAdapters.setRefreshEnabled(this.swipeRefresh, viewModelShowSwipeToRefreshGet);
        }
        if ((dirtyFlags & 0x91) != 0) {
            PaginationRecyclerView.setPagination(this.recyclerView, viewModelPaginationEnabledGetBoolean);
        }
        // The included bindings are flushed in the same pass, after their inputs from this binding
        // are set.
        executeBindingsOn(shimmerBinding);
        executeBindingsOn(messageView);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChatListVM viewModel = this.viewModel;

        // sourceId is not checked, because retryClickListener is the only listener created here. A
        // click while no view model is bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {


            viewModel.onRetryClick();
        }
    }
}
