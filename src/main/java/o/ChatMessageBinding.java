/*
 * Abstract data-binding base for a chat message layout, exposing a ChatMessageVM through two
 * separate bindable fields.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class ChatMessageBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessageVM mViewModel;

    @Bindable
    protected ChatMessageVM viewModel;

    protected ChatMessageBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
