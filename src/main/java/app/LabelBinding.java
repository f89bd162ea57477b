package app;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a count label: a frame whose text is the owner's count label, shown while the
 * owner's show-more flag is set, and whose click runs the owner's action.
 */
public abstract class LabelBinding extends ViewDataBinding {
    @Bindable
    protected LabelOwner mOwner;

    protected LabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setOwner(LabelOwner owner);

    public LabelOwner getOwner() {
        return mOwner;
    }
}
