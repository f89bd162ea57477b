/*
 * Binds the view-all row from a UserGlRankVm, putting its text on the inherited viewAllButton and
 * its click on the root container. There are no observable fields. A new view model (bit 1) or
 * invalidateAll (bit 2) reruns executeBindings, which rewrites both views, and a null view model
 * clears the text and the click.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

public class GroupLeaderboardViewAllBinding
  extends GroupLeaderboardViewAllBase
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap = null;
  private final ConstraintLayout container;
  private long mDirtyFlags;
  
  public GroupLeaderboardViewAllBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }
  
  private GroupLeaderboardViewAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Zero local slots; index 0 is the root container and index 1 the view-all text.
    super(bindingComponent, root, 0, (D11TextView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.container = ((ConstraintLayout)bindings[0]);
    this.container.setTag(null);
    this.viewAllButton.setTag(null);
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
    kotlin.jvm.functions.Function0<kotlin.Unit> onViewAllClicked = null;
    long maskedFlags = dirtyFlags & 3L;
    String viewAllText;
    // The callback starts as null, so a null view model also clears the click.
    if (maskedFlags != 0L && rankVM != null)
    {
      onViewAllClicked = rankVM.getOnViewAllClicked();
      viewAllText = rankVM.getViewAllText();
    }
    else
    {
      viewAllText = null;
    }
    if (maskedFlags != 0L)
    {
      // The click goes to the container, so the whole row responds, not only the text.
      ViewBindingAdapters.setOnClick(this.container, onViewAllClicked);
      TextViewBindingAdapter.setText(this.viewAllButton, viewAllText);
    }
  }
}
