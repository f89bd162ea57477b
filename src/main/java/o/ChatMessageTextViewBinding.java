/*
 * Abstract data-binding holder for a chat message layout with a single CustomTextView. Subclasses
 * bind the ChatMessageVM held in the bindable viewModel field.
 */
package o;

import android.view.View;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public abstract class ChatMessageTextViewBinding extends androidx.databinding.ViewDataBinding {
    public final CustomTextView textView;

    @androidx.databinding.Bindable
    protected ChatMessageVM viewModel;

    protected ChatMessageTextViewBinding(Object obj, View view, int i, CustomTextView customTextView) {
        super(obj, view, i);
        this.textView = customTextView;
    }
}
