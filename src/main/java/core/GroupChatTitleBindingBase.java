package core;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of the group chat title (a primary and a secondary text line); the
 * implementation, core.GroupChatTitleBinding, holds the two text views and binds the texts.
 */
public abstract class GroupChatTitleBindingBase extends ViewDataBinding {
    @Bindable
    protected String primaryTextValue;
    @Bindable
    protected String secondaryTextValue;

    protected GroupChatTitleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPrimaryText(String primaryText);

    public abstract void setSecondaryText(String secondaryText);
}
