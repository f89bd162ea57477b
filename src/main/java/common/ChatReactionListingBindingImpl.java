/*
 * Generated data binding that drives an error group, a progress bar and a paginated list from a
 * ChatReactionListingVM. Each observable the view model exposes is registered under a local field
 * id, and a change to it sets one bit in dirtyFlags: 0x1 pagination flag, 0x2 error flag, 0x4 view
 * model, 0x8 loading flag and 0x10 full rebind. requestRebind later runs executeBindings, which
 * takes the bits, clears them and refreshes only the views whose inputs changed.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionListingVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import o.ChatReactionListingBinding;
import o.ViewBindingAdapters;

public class ChatReactionListingBindingImpl extends ChatReactionListingBinding
{
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by id rather than by binding tag. They fill slots 4 to 6 of the array that
     * mapBindings builds.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits. They are read and written only inside synchronized blocks on this
     * instance.
     */
    private long dirtyFlags;
    private final Group errorGroup;
    
    static {
        includes = null;
        (viewIdMap = new SparseIntArray()).put(com.app.dream11Pro.R.id.iv_error, 4);
        ChatReactionListingBindingImpl.viewIdMap.put(com.app.dream11Pro.R.id.tv_error_title, 5);
        ChatReactionListingBindingImpl.viewIdMap.put(com.app.dream11Pro.R.id.tv_error_subtitle, 6);
    }
    
    public ChatReactionListingBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // Seven slots: 0 to 3 hold the tagged views cast in the private constructor, and 4 to 6
        // hold the ids in viewIdMap.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, ChatReactionListingBindingImpl.includes, ChatReactionListingBindingImpl.viewIdMap));
    }
    
    private ChatReactionListingBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Four local fields, ids 0 to 3, matching the updateRegistration calls in setViewModel and
        // executeBindings.
        super(dataBindingComponent, view, 4, (ProgressBar)array[3], (PaginationRecyclerView)array[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag(null);
        (this.errorGroup = (Group)array[2]).setTag(null);
        this.progressBar.setTag(null);
        this.paginationRecyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so the next pass
            // refreshes every view.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // 92 is the only variable id this binding accepts, and setViewModel reports the same id
        // through notifyPropertyChanged. Any other id is declined by returning false.
        if (92 == variableId) {
            this.setViewModel((ChatReactionListingVM)variable);
            return true;
        }
        return false;
    }
    
    public void setViewModel(final ChatReactionListingVM viewModel) {
        // Registering under local field 2 means a whole-object change on the view model reaches
        // onViewModelChange and marks bit 0x4 again.
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(92);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the framework
        // that a rebind is needed.
        if (localFieldId == 0) {
            return this.onPaginationEnabledChange(fieldId);
        }
        if (localFieldId == 1) {
            return this.onHasErrorChange(fieldId);
        }
        if (localFieldId == 2) {
            return this.onViewModelChange(fieldId);
        }
        if (localFieldId == 3) {
            return this.onLoadingChange(fieldId);
        }
        return false;
    }
    
    private boolean onPaginationEnabledChange(final int fieldId) {
        // Here and in the three handlers below, only fieldId 0 marks the bit. That id is a change
        // of the whole observable; any other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    
    private boolean onHasErrorChange(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    
    private boolean onViewModelChange(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    
    private boolean onLoadingChange(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatReactionListingVM viewModel = this.viewModel;
        boolean listVisible = false;
        Boolean loadingValue;
        boolean paginationEnabledValue;
        PaginationRecyclerView.PaginationListener paginationListener;
        Boolean hasErrorValue;
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // 0x15 covers a full rebind, a new view model or a changed pagination flag.
            // Re-registering slot 0 swaps in the new view model's field. A null view model or null
            // field leaves pagination off.
            if ((dirtyFlags & 0x15L) != 0x0L) {
                ObservableBoolean paginationEnabled;
                if (viewModel != null) {
                    paginationEnabled = viewModel.isPaginationEnabled();
                }
                else {
                    paginationEnabled = null;
                }
                this.updateRegistration(0, paginationEnabled);
                if (paginationEnabled != null) {
                    paginationEnabledValue = paginationEnabled.get();
                }
                else {
                    paginationEnabledValue = false;
                }
            }
            else {
                paginationEnabledValue = false;
            }
            if ((dirtyFlags & 0x16L) != 0x0L) {
                ObservableField hasError;
                if (viewModel != null) {
                    hasError = viewModel.getHasError();
                }
                else {
                    hasError = null;
                }
                this.updateRegistration(1, hasError);
                if (hasError != null) {
                    hasErrorValue = (Boolean)hasError.get();
                }
                else {
                    hasErrorValue = null;
                }
                // safeUnbox turns null into false, so the list shows unless the error flag is
                // true. For example, a null hasError gives listVisible true.
                listVisible = !ViewDataBinding.safeUnbox(hasErrorValue);
            }
            else {
                hasErrorValue = null;
            }
            // 0x1C covers a full rebind, a new view model or a changed loading flag.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                ObservableField loading;
                if (viewModel != null) {
                    loading = viewModel.isLoading();
                }
                else {
                    loading = null;
                }
                this.updateRegistration(3, loading);
                if (loading != null) {
                    loadingValue = (Boolean)loading.get();
                }
                else {
                    loadingValue = null;
                }
            }
            else {
                loadingValue = null;
            }
            // The listener comes from a plain getter, not an observable. It is refreshed only on a
            // full rebind or a new view model (0x14).
            if ((dirtyFlags & 0x14L) != 0x0L && viewModel != null) {
                paginationListener = viewModel.getPaginationListener();
            }
            else {
                paginationListener = null;
            }
        }
        else {
            loadingValue = null;
            paginationEnabledValue = false;
            paginationListener = null;
            hasErrorValue = null;
        }
        // Worked case: only the error flag changed, so dirtyFlags is 0x2. 0x16 matches, so both
        // visibilities update. 0x1C, 0x15 and 0x14 do not match, so the progress bar, pagination
        // and listener stay as they were.
        if ((0x16L & dirtyFlags) != 0x0L) {
            ViewBindingAdapters.setVisible(this.errorGroup, hasErrorValue);
            ViewBindingAdapters.setVisible(this.paginationRecyclerView, Boolean.valueOf(listVisible));
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            ViewBindingAdapters.setVisible(this.progressBar, loadingValue);
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            PaginationRecyclerView.setPagination(this.paginationRecyclerView, paginationEnabledValue);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            PaginationRecyclerView.setPaginationListener(this.paginationRecyclerView, paginationListener);
        }
    }
}
