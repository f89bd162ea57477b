/*
 * Data binding that keeps a FrameLayout, a DreamRecyclerView and a D11TextView in step with a
 * TabReselectedViewModel. Each change sets a bit in dirtyFlags: 1 and 2 for the two observed
 * Boolean fields, 4 for a new view model and 8 for invalidateAll. requestRebind leads to
 * executeBindings, which takes and clears the bits under the object lock and updates only the
 * views whose inputs changed. Taps on the action text come back through BindingClickListener into
 * _internalCallbackOnClick.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.R;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

public class TabReselectedBinding extends BaseTabReselectedBinding implements  BindingClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes  = null;
    /**
     * Maps view ids with no binding expressions to slots 3 to 5 of the array that mapBindings
     * fills. Slots 0 to 2 hold the root, the action text and the recycler view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final FrameLayout rootLayout;


    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.no_more_events, 3);
        sViewsWithIds.put(R.id.user_info_root, 4);
        sViewsWithIds.put(R.id.view23, 5);
    }


    public TabReselectedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private TabReselectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the local field ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2, (DreamRecyclerView) bindings[2], (D11TextView) bindings[1]);

        // This start value is overwritten by invalidateAll at the end of the constructor, which
        // leaves only bit 8 set.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.actionText.setTag(null);

        setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean viewModelShowLeaveButton = null;
        Boolean viewModelIsSinglePlayer = null;
        TabReselectedViewModel tabReselectedViewModel;
        DreamRecyclerView.ScrollListener adapter = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tabReselectedViewModel = this.viewModel;
        // 15 = 1|2|4|8, so the view model is read only when some bit is set. The masks below are
        // 12 = 4|8 for the scroll callback, 13 = 1|4|8 for the leave-button field and 14 = 2|4|8
        // for the single-player field.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 12) != 0 && tabReselectedViewModel != null) {
                adapter = tabReselectedViewModel.getScrollCallback();
            }
            if ((dirtyFlags & 13) != 0) {
                ObservableField observableField = tabReselectedViewModel != null ? tabReselectedViewModel.getShowLeaveButton() : null;
                // Registering under id 0 makes later changes to this field arrive as onFieldChange
                // with localFieldId 0, which sets bit 1.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    viewModelShowLeaveButton = (Boolean) observableField.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                ObservableField observableField2 = tabReselectedViewModel != null ? tabReselectedViewModel.getIsSinglePlayer() : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    viewModelIsSinglePlayer = (Boolean) observableField2.get();
                }
            }
        }
        if ((13 & dirtyFlags) != 0) {
            ViewBindingAdapters.setVisible(this.rootLayout, viewModelShowLeaveButton);
        }
        if ((12 & dirtyFlags) != 0) {
            DreamRecyclerView.setScrollListener(this.recyclerView, adapter);
        }
        // The click listener is final, so it is attached only on a full invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.actionText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindingAdapters.setVisible(this.actionText, viewModelIsSinglePlayer);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 11 is taken, the same id this class passes to notifyPropertyChanged; any other
        // id returns false and leaves state alone.
        if (11 != variableId) {
            variableSet = false;
        } else {
            setViewModel((TabReselectedViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Unlike the two observed fields, the view model object itself is not registered, so only a
     * new setViewModel call sets bit 4.
     */
    public void setViewModel(TabReselectedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change of local field 0 to bit 1 and of field 1 to bit 2, and only when fieldId
        // is 0; the return value tells data binding whether a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeFirstObservable(fieldId);
            case 1:
                return onChangeSecondObservable(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstObservable(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondObservable(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        int i;
        TabReselectedViewModel tabReselectedViewModel = this.viewModel;
        if (tabReselectedViewModel != null) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            TabReselectedViewModel.ClickHandler value = tabReselectedViewModel.getClickHandler();
            boolean viewModelNullVar = value != null;
            if (viewModelNullVar) {
                value.onClick();
            }
        }
    }
}
