/*
 * Abstract data-binding base for a chat window layout. It holds a bindable view model field and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;

public abstract class BaseChatWindowBinding extends ViewDataBinding {

    @Bindable
    protected BaseChatWindowVM viewModel;

    protected BaseChatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
