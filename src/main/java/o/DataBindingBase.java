package o;

import android.view.View;

import androidx.databinding.Bindable;

import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;

/**
 * Written (not in the first commit): the base o.ChatReactionsBinding extends, with the two views its
 * constructor passes (the reactions list and the count text) and its view model variable; the rows
 * hold it as their included bindings.LayoutChatMessageReactionsBinding.
 */
public abstract class DataBindingBase extends bindings.LayoutChatMessageReactionsBinding {
    @Bindable
    protected ChatReactionsVM mVm;
    public final DreamRecyclerView recyclerView;
    public final D11TextView textView;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount,
                              DreamRecyclerView recyclerView, D11TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setVm(ChatReactionsVM vm);
}
