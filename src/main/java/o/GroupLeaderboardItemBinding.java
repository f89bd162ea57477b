package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.app.dream11Pro.R;
import com.garmeza.design.textview.D11TextView;

/**
 * Binds one group leaderboard row from a UserGlRankVm: rank, tour name, pot texts, arrow, sport
 * and band icons, row background and click. The view model has no observable fields (zero local
 * slots). Only setViewModel (bit 1) or invalidateAll (bit 2) triggers a rebind, and
 * executeBindings then rewrites every view from plain getters.
 */
public class GroupLeaderboardItemBinding
  extends GroupLeaderboardItemBase
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap;
  private long mDirtyFlags;
  private final ConstraintLayout mboundView0;
  
  static
  {
    SparseIntArray idMap = new SparseIntArray();
    viewIdMap = idMap;
    // The row-bottom view has an id but no binding, and mapBindings puts it at index 8.
    idMap.put(R.id.group_leaderboard_row_bottom, 8);
  }
  
  public GroupLeaderboardItemBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  
  private GroupLeaderboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The mapped indices are reordered to match the base constructor's parameters; for example,
    // index 4 is the rank arrow and index 1 the sport icon.
    super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[1], (ImageView)bindings[6], (D11TextView)bindings[3], (D11TextView)bindings[2], (D11TextView)bindings[5], (D11TextView)bindings[7]);
    // Set to -1 here; invalidateAll just below replaces it with 2.
    this.mDirtyFlags = -1L;
    this.rankArrow.setTag(null);
    this.sportIcon.setTag(null);
    this.bandIcon.setTag(null);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    this.mboundView0.setTag(null);
    this.rankText.setTag(null);
    this.tourNameText.setTag(null);
    this.potDescText.setTag(null);
    this.potAmountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean bool;
    // 53 is the only variable id accepted; any other id returns false.
    if (53 == variableId)
    {
      setViewModel((UserGlRankVm)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  public void setViewModel(UserGlRankVm viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // There are no observed fields, so there is never a field change to record.
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    UserGlRankVm rankVM = this.viewModel;
    String sportIconUrl = null;
    long maskedFlags = dirtyFlags & 3L;
    String glPotAmount;
    kotlin.jvm.functions.Function0<kotlin.Unit> onEntryPointBandClicked;
    String tourName;
    String sportIcon;
    String potDesc;
    String rank;
    Drawable backgroundShape;
    Drawable rankArrowDrawable;
    int bandIconRes;
    boolean showWinningsPot;
    boolean showIncentivisation;
    if (maskedFlags != 0L)
    {
      Integer glBandIcon;
      String glPotDesc;
      // With a null view model every text, drawable and callback becomes null and both flags
      // become false, which hides the band icon, the pot description and the pot amount.
      if (rankVM != null)
      {
        glPotDesc = rankVM.getGlPotDesc();
        showWinningsPot = rankVM.getShowWinningsPot();
        glBandIcon = rankVM.getGlBandIcon();
        tourName = rankVM.getTourName();
        showIncentivisation = rankVM.getShowIncentivisation();
        onEntryPointBandClicked = rankVM.getOnEntryPointBandClicked();
        sportIconUrl = rankVM.getSportIcon();
        rankArrowDrawable = rankVM.getRankArrow();
        glPotAmount = rankVM.getGlPotAmount();
        rank = rankVM.getRank();
        backgroundShape = rankVM.getBackgroundShape();
      }
      else
      {
        glBandIcon = null;
        tourName = null;
        glPotDesc = null;
        onEntryPointBandClicked = null;
        rankArrowDrawable = null;
        glPotAmount = null;
        rank = null;
        backgroundShape = null;
        showWinningsPot = false;
        showIncentivisation = false;
      }
      // Bit 8 records that incentivisation is on and bit 4 that it is off; only bit 8 is read
      // below, to decide whether pot status is fetched.
      if (maskedFlags != 0L)
      {
        if (showIncentivisation) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
      // A null band icon unboxes to resource 0.
      bandIconRes = ViewDataBinding.safeUnbox(glBandIcon);
      sportIcon = sportIconUrl;
      potDesc = glPotDesc;
    }
    else
    {
      glPotAmount = null;
      onEntryPointBandClicked = null;
      tourName = null;
      sportIcon = null;
      potDesc = null;
      rank = null;
      backgroundShape = null;
      rankArrowDrawable = null;
      bandIconRes = 0;
      showWinningsPot = false;
      showIncentivisation = false;
    }
    // Pot status is requested only when incentivisation is on.
    boolean potStatusVisible = (8L & dirtyFlags) != 0L && rankVM != null ? rankVM.getPotStatusVisibility() : false;
    long bindFlags = dirtyFlags & 3L;
    // The pot description shows only when incentivisation and pot status are both true. For
    // example, incentivisation true with pot status false shows the pot amount and hides the
    // description; incentivisation false hides both.
    boolean showPotDesc = bindFlags != 0L ? showIncentivisation ? potStatusVisible : false : false;
    if (bindFlags != 0L)
    {
      ImageViewBindingAdapter.setImageDrawable(this.rankArrow, rankArrowDrawable);
      ImageLoader.loadImageWithTracking(this.sportIcon, sportIcon, null, null, false, null, null, null);
      ViewBindingAdapters.setImageRes(this.bandIcon, bandIconRes);
      // The band icon is visible only when the winnings pot is shown.
      ViewBindingAdapters.setVisible(this.bandIcon, Boolean.valueOf(showWinningsPot));
      ViewBindingAdapter.setBackground(this.mboundView0, backgroundShape);
      // The click is set on the whole row, not on a single child view.
      ViewBindingAdapters.setOnClick(this.mboundView0, onEntryPointBandClicked);
      TextViewBindingAdapter.setText(this.rankText, rank);
      TextViewBindingAdapter.setText(this.tourNameText, tourName);
      TextViewBindingAdapter.setText(this.potDescText, potDesc);
      ViewBindingAdapters.setVisible(this.potDescText, Boolean.valueOf(showPotDesc));
      TextViewBindingAdapter.setText(this.potAmountText, glPotAmount);
      ViewBindingAdapters.setVisible(this.potAmountText, Boolean.valueOf(showIncentivisation));
    }
  }
}
