package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.app.dream11.R;

/**
 * The binding of dialog_action, app.ActionDialog's layout: its views by id, no variables (the
 * dialog sets the texts itself).
 */
public class DialogActionBinding extends app.ActionDialogBinding {
    private long mDirtyFlags = -1;

    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.caption_text), root.findViewById(R.id.cross),
                root.findViewById(R.id.subtitle), root.findViewById(R.id.message), root.findViewById(R.id.positive_button),
                root.findViewById(R.id.negative_button), root.findViewById(R.id.icon));
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
