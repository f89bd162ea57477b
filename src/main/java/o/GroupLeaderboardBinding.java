/*
 * Abstract binding for the group leaderboard screen. It exposes the container, close button,
 * header and list views, plus a bindable GroupLeaderboardVM that subclasses set through
 * setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.ui.DreamRecyclerView;

public abstract class GroupLeaderboardBinding
  extends ViewDataBinding
{
  public final ConstraintLayout container;
  public final ImageView closeButton;
  public final View headerView;
  public final DreamRecyclerView recyclerView;
  @Bindable
  protected GroupLeaderboardVM viewModel;
  
  /**
   * The parameters come in the order header, container, list, close button, which differs from the
   * order the fields are declared in.
   */
  protected GroupLeaderboardBinding(Object bindingComponent, View root, int localFieldCount, View headerView, ConstraintLayout container, DreamRecyclerView recyclerView, ImageView closeButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.headerView = headerView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.closeButton = closeButton;
  }
  
  public abstract void setViewModel(GroupLeaderboardVM viewModel);

  /** The band's list, as the group window names it. */
  public DreamRecyclerView getLeaderboardList() {
    // Returns the same object as the public recyclerView field.
    return recyclerView;
  }
}
