/*
 * Abstract data-binding base for a chat list screen: a floating action button, a message view, a
 * swipe-to-refresh container and a paging recycler view, plus the bindable chat list view model
 * for subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.chatlist.ChatListVM;
import com.app.dream11.chat.ui.CustomSwipeToRefresh;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActionBarActivity extends ViewDataBinding {
  @Bindable
  protected ChatListVM viewModel;

  public final FloatingActionButton fab;

  public final ChatListMessageView messageView;

  public final CustomSwipeToRefresh swipeRefresh;

  public final PaginationRecyclerView recyclerView;

  /**
   * Each view argument is kept in the matching public final field, so callers reach views without
   * lookups.
   */
  protected ActionBarActivity(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, ChatListMessageView messageView, CustomSwipeToRefresh swipeRefresh, PaginationRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.fab=fab;
    this.messageView=messageView;
    this.swipeRefresh=swipeRefresh;
    this.recyclerView=recyclerView;
  }
}
