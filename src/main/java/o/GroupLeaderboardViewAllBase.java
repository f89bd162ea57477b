package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

/**
 * The binding base of the group leaderboard's "view all" row (layout_group_leaderboard_view_all):
 * its view-all text and the row's UserGlRankVm.
 */
public abstract class GroupLeaderboardViewAllBase extends ViewDataBinding {
  public final D11TextView viewAllButton;
  @Bindable
  protected UserGlRankVm viewModel;

  protected GroupLeaderboardViewAllBase(Object bindingComponent, View root, int localFieldCount, D11TextView viewAllButton) {
    super(bindingComponent, root, localFieldCount);
    this.viewAllButton = viewAllButton;
  }
}
