package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Written base of the chat window's message list binding (o.ChatWindowBindingImpl, layout
 * layout_chat_window): the views and paging footers its constructor passes, in the generated
 * (alphabetical) order, and the bound window view model.
 */
public abstract class ChatWindowBindingBase extends ViewDataBinding {
    public final PaginationBinding bottomPaginationBinding;
    public final FloatingActionButton scrollToBottomButton;
    public final FrameLayout errorStateContainer;
    public final DreamRecyclerView recyclerView;
    public final PaginationBinding topPaginationBinding;
    public final D11TextView typingIndicator;
    public final CustomTextView unreadCountText;

    @Bindable
    protected BaseChatWindowVM viewModel;

    protected ChatWindowBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    PaginationBinding bottomPaginationBinding,
                                    FloatingActionButton scrollToBottomButton,
                                    FrameLayout errorStateContainer, DreamRecyclerView recyclerView,
                                    PaginationBinding topPaginationBinding, D11TextView typingIndicator,
                                    CustomTextView unreadCountText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomPaginationBinding = bottomPaginationBinding;
        this.scrollToBottomButton = scrollToBottomButton;
        this.errorStateContainer = errorStateContainer;
        this.recyclerView = recyclerView;
        this.topPaginationBinding = topPaginationBinding;
        this.typingIndicator = typingIndicator;
        this.unreadCountText = unreadCountText;
    }

    public abstract void setViewModel(BaseChatWindowVM viewModel);
}
