/*
 * Shows or hides the progress bar according to PaginationVM.isLoading. The view model is observed
 * in slot 0: a catch-all change sets bit 1, field id 46 sets bit 2, and invalidateAll sets bit 4.
 * Any of these three bits makes executeBindings re-read isLoading and set the visibility.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.PaginationVM;

public class PaginationBindingImpl
  extends PaginationBinding
{
  private static final ViewDataBinding.IncludedLayouts viewModelLayouts = null;
  private static final SparseIntArray viewIdMap = null;
  private long mDirtyFlags = -1L;
  
  public PaginationBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, viewModelLayouts, viewIdMap));
  }
  
  private PaginationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // One local slot for the view model itself; index 0 is the root layout and index 1 the
    // progress bar.
    super(bindingComponent, root, 1, (ProgressBar)bindings[1]);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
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
    if (53 == variableId)
    {
      setViewModel((PaginationVM)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public void setViewModel(PaginationVM viewModel)
  {
    // Observing the view model lets its notifications reach onViewModelChanged.
    updateRegistration(0, viewModel);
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
    if (localFieldId != 0) {
      return false;
    }
    return onViewModelChanged(fieldId);
  }
  
  private boolean onViewModelChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    // Field id 46 sets bit 2, which is in mask 7, so it refreshes the visibility as well.
    if (fieldId == 46)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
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
    PaginationVM paginationVM = this.viewModel;
    // 0 is View.VISIBLE.
    int visibility = 0;
    long maskedFlags = dirtyFlags & 7L;
    if (maskedFlags != 0L)
    {
      boolean loading;
      if (paginationVM != null) {
        loading = paginationVM.isLoading();
      } else {
        loading = false;
      }
      if (maskedFlags != 0L) {
        dirtyFlags |= loading ? 16L : 8L;
      }
      // 8 is View.GONE. For example, a null view model counts as not loading and hides the bar.
      if (!loading) {
        visibility = 8;
      }
    }
    if ((dirtyFlags & 7L) != 0L) {
      this.progressBar.setVisibility(visibility);
    }
  }
}
