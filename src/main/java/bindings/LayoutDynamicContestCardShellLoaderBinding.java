package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import common.ShellLoaderBinding;

import o.ViewBindingAdapters;

/** The binding of layout_dynamic_contest_card_shell_loader: its root is shown while loading is set. */
public class LayoutDynamicContestCardShellLoaderBinding extends ShellLoaderBinding {
    private long mDirtyFlags = -1;
    private Boolean loading;

    public LayoutDynamicContestCardShellLoaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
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
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setVisible(getRoot(), loading);
        }
    }
}
