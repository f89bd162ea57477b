package o;

import android.view.View;

import com.app.dream11.chat.viewmodels.ChatMessageVM;

public abstract class ChatMessageBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable, so layout expressions are notified when this view model changes.
     */
    @androidx.databinding.Bindable
    protected ChatMessageVM viewModel;

    protected ChatMessageBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
