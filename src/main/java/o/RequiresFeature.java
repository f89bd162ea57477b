/*
 * Abstract data-binding base that only holds a bindable ChatMessageVM for the chat message layouts
 * built on it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class RequiresFeature extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM viewModel;

    protected RequiresFeature(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
