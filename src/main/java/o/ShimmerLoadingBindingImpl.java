/*
 * Binds a Boolean loading value to a shimmer layout, controlling both its visibility and whether
 * it is shimmering. The value is not observable: setLoading sets bit 1 and invalidateAll sets bit
 * 2. Either bit makes executeBindings apply the stored value to the layout, which is the root
 * view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerLoadingBindingImpl
  extends ShimmerBinding
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap = null;
  private long mDirtyFlags = -1L;
  
  public ShimmerLoadingBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
  }
  
  private ShimmerLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // No local slots; the root view is the shimmer layout itself.
    super(bindingComponent, root, 0, (ShimmerFrameLayout)bindings[0]);
    this.shimmerLayout.setTag(null);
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
    // 71 is the only variable id accepted; any other id returns false.
    if (71 == variableId)
    {
      setLoading((Boolean)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  public void setLoading(Boolean loading)
  {
    // The value is stored in the inherited field and read back in executeBindings.
    this.value = loading;
    synchronized (this)
    {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(71);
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
    Boolean loadingValue = this.value;
    long maskedFlags = dirtyFlags & 3L;
    // A null value unboxes to false, so the shimmering stops, while setVisible receives the null
    // itself.
    boolean isLoading = maskedFlags != 0L ? ViewDataBinding.safeUnbox(loadingValue) : false;
    if (maskedFlags != 0L)
    {
      ViewBindingAdapters.setVisible(this.shimmerLayout, loadingValue);
      ViewBindingAdapters.setShimmering(this.shimmerLayout, isLoading);
    }
  }
}
