/*
 * Binds a layout whose root FrameLayout, once bound, forwards clicks to the view model's handler.
 * A long of dirty bits records pending work: bit 0x1 marks a view model change and bit 0x2 a full
 * invalidation. executeBindings takes and clears these bits under the instance lock. Only bit 0x2
 * attaches the click listener. The listener reads the view model at click time, so a new view
 * model reaches its handler without rebinding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.groups.GroupBottomSheetItemVM;

public class GroupBottomSheetItemBinding extends GroupBottomSheetItemBindingBase implements BindingClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362954, 1);
        sViewsWithIds.put(2131363879, 2);
        sViewsWithIds.put(2131362966, 3);
    }

    public GroupBottomSheetItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four bindings are mapped from the root, and this class keeps only slot 0, the root
        // frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GroupBottomSheetItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new BindingClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches the click listener, which replaces
        // the initial value -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings does not
            // act on that bit anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding untouched and returns false.
        if (41 == variableId) {
            setVm((GroupBottomSheetItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(GroupBottomSheetItemVM Vm) {
        // Registers the view model under local field 0, so its change notices reach case 0 of
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm(fieldId);
        }
        return false;
    }

    private boolean onChangeVm(int fieldId) {
        // field id 0 means all properties of the view model changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.frameLayout.setOnClickListener(mCallback);
        }
    }

    // Forwards the click to the view model's handler, if both are set.
    @Override
    public final void _internalCallbackOnClick(int __internalId, View view) {
        GroupBottomSheetItemVM vm = mVm;
        boolean vmNotNull = vm != null;
        if (vmNotNull) {
            GroupBottomSheetItemVM.Handler vmHandler = vm.getHandler();
            boolean vmHandlerNotNull = vmHandler != null;
            if (vmHandlerNotNull) {
                vmHandler.onItemClicked(vm);
            }
        }
    }
}
