package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the data-binding compiler generates for a layout that binds one variable: setting it, by its
 * BR id or by the binding's own setter, asks for a rebind; each rebind (the first one too) hands the
 * variable (null while unset) to bind, which sets the layout's views from it.
 */
public abstract class OneVariableBinding<T> extends ViewDataBinding {
    private final int variableId;
    private T variable;
    private long mDirtyFlags = -1;

    protected OneVariableBinding(DataBindingComponent bindingComponent, View root, int variableId) {
        super(bindingComponent, root, 0);
        this.variableId = variableId;
    }

    /** The variable's value; null while unset. */
    protected T bound() {
        return variable;
    }

    /** Sets the layout's views from the variable's value. */
    protected abstract void bind(T variable);

    protected void setBound(T variable) {
        this.variable = variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        if (this.variableId == variableId) {
            setBound((T) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            bind(variable);
        }
    }
}
