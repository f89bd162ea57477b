/*
 * Binds a layout whose only live value is a click listener. setClickListener, reached directly or
 * through setVariable, stores the listener and sets dirty bit 1, while invalidateAll sets bit 2.
 * executeBindings, run by the base class after requestRebind, hands the listener to the button
 * when either bit is set. The flags are read and reset under the instance lock, so a change made
 * during a pass is kept for the next one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.app.dream11Pro.R;
import com.garmeza.design.button.D11Button;

public class ActionBarDrawerToggle$Delegate extends ActionButtonBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 2 to 4 of the five-slot bindings array are filled by view id through this map; the
     * constructor reads only slots 0 and 1.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private final D11Button button;
    private long dirtyFlags = -1;

    static {
        viewIdToIndex.put(2131362914, 2);
        viewIdToIndex.put(R.id.bottom_space, 3);
        viewIdToIndex.put(2131363781, 4);
    }

    public ActionBarDrawerToggle$Delegate(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    private ActionBarDrawerToggle$Delegate(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button = (D11Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind, and executeBindings tests mask 3, so the listener is
            // pushed even if setClickListener was never called.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 58 is known and goes to setClickListener; any other id returns false.
        if (58 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener alone, dirtyFlags is 1 and 1 & 3 is non-zero, so the
        // listener is set; a pass with flags 0 leaves the button alone.
        if ((dirtyFlags & 3) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
