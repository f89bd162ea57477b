/*
 * Abstract data-binding base holding a bindable ChatMessageVM, with no view references of its own.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class RequiresExtension$Container extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM viewModel;

    /**
     * Only forwards to ViewDataBinding; views are reached through subclasses.
     */
    protected RequiresExtension$Container(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
