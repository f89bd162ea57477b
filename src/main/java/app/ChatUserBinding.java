/*
 * Declares a data-binding base whose bindable variable is a chat user. The constructor only passes
 * the binding component, root view and local field count on to ViewDataBinding.
 */
package app;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.interfaces.IChatUser;

public abstract class ChatUserBinding extends ViewDataBinding {

    @Bindable
    protected IChatUser user;

    protected ChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
