/*
 * Base binding for the reaction listing screen: it holds the progress bar and pagination recycler
 * view found in the layout, plus a bindable view model field that subclasses set and observe.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import com.app.dream11.chat.reaction.ChatReactionListingVM;
import com.app.dream11.core.ui.PaginationRecyclerView;

public abstract class ChatReactionListingBinding extends androidx.databinding.ViewDataBinding {

    public final ProgressBar progressBar;

    public final PaginationRecyclerView paginationRecyclerView;

    @androidx.databinding.Bindable
    protected ChatReactionListingVM viewModel;

    protected ChatReactionListingBinding(Object obj, View view, int i, ProgressBar progressBar,
                                       PaginationRecyclerView paginationRecyclerView) {
        // The binding component, root view and local field count pass straight to ViewDataBinding.
        super(obj, view, i);
        this.progressBar = progressBar;
        this.paginationRecyclerView = paginationRecyclerView;
    }
}
