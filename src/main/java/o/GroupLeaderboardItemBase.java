/*
 * Abstract binding for one leaderboard row. It holds the rank arrow, three icons or texts of each
 * kind, and a bindable UserGlRankVm for the subclass to fill.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

public abstract class GroupLeaderboardItemBase
  extends ViewDataBinding
{
  public final ImageView bandIcon;
  public final D11TextView potAmountText;
  public final D11TextView potDescText;
  public final ImageView rankArrow;
  public final D11TextView rankText;
  public final ImageView sportIcon;
  public final D11TextView tourNameText;
  @Bindable
  protected UserGlRankVm viewModel;
  
  /**
   * Subclasses must pass the views in this parameter order: rank arrow, sport icon, band icon,
   * rank, tour name, pot description, pot amount.
   */
  protected GroupLeaderboardItemBase(Object bindingComponent, View root, int localFieldCount, ImageView rankArrow, ImageView sportIcon, ImageView bandIcon, D11TextView rankText, D11TextView tourNameText, D11TextView potDescText, D11TextView potAmountText)
  {
    super(bindingComponent, root, localFieldCount);
    this.rankArrow = rankArrow;
    this.sportIcon = sportIcon;
    this.bandIcon = bandIcon;
    this.rankText = rankText;
    this.tourNameText = tourNameText;
    this.potDescText = potDescText;
    this.potAmountText = potAmountText;
  }
}
