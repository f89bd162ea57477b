/*
 * Data binding that mirrors a LabelOwner's observable count label and show-more flag onto a
 * FrameLayout root and a D11TextView. setOwner, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, and re-reads and pushes only the values whose bits are set. Registration slots 0, 1 and 2
 * hold the label field, the show-more field and the owner.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garmeza.design.textview.D11TextView;

import kotlin.jvm.functions.Function0;

import o.ViewBindingAdapters;
import kotlin.Unit;

public class LabelBindingImpl
  extends LabelBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the anchor view to binding slot 2, so mapBindings fills three slots: 0 root, 1 text view,
   * 2 anchor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Kept across rebinds, so the same holder object is reused as the click callback.
   */
  private LabelBindingImpl.ActionHolder actionHolder;
  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 8.
   */
  private long mDirtyFlags = -1L;
  private final FrameLayout mboundView0;
  private final D11TextView mboundView1;
  
  static
  {
    sViewsWithIds.put(R.id.count_label_anchor, 2);
  }
  
  public LabelBindingImpl(DataBindingComponent component, View view)
  {
    this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
  }
  
  private LabelBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, 3);
    this.mboundView0 = (FrameLayout)bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (D11TextView)bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 falls inside all three masks (0xD, 0xE and 0xC) in executeBindings, so a full
      // invalidation refreshes the label, the visibility and the click handler.
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long flags = this.mDirtyFlags;
      if (flags != 0L) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean handled = true;
    // 11 is the owner variable id; any other id returns false so the caller knows it was not
    // handled.
    if (11 == variableId) {
      setOwner((LabelOwner)variable);
    } else {
      handled = false;
    }
    return handled;
  }
  
  public void setOwner(LabelOwner owner)
  {
    // Slot 2 routes the owner's own change notifications through onFieldChange to onCountChanged,
    // which sets the same bit 4.
    updateRegistration(2, owner);
    this.mOwner = owner;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Dispatches by registration slot: 0 is the label field, 1 is the show-more field and 2 is the
    // owner. Each handler reacts only to fieldId 0, the whole-object change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2) {
          return false;
        }
        return onCountChanged(fieldId);
      }
      return onShowMoreChanged(fieldId);
    }
    return onCountLabelChanged(fieldId);
  }
  
  private boolean onCountLabelChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onShowMoreChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }
  
  private boolean onCountChanged(int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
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
      // Bits are read and cleared under the lock, so changes that arrive during binding set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LabelOwner owner = this.mOwner;
    Boolean showMore = null;
    LabelBindingImpl.ActionHolder action = null;
    String countLabel;
    // dirty bits: 1 = count label, 2 = show-more flag, 4 = owner, 8 = full rebind
    if ((0xF & dirtyFlags) != 0L)
    {
      // 0xD covers bits 1, 4 and 8. For example, setOwner sets 4, and 4 matches 0xD, 0xE and 0xC,
      // so everything refreshes. A show-more change sets only 2, which matches only 0xE, so only
      // visibility updates.
      if ((dirtyFlags & 0xD) != 0L)
      {
        ObservableField countLabelField;
        if (owner != null) {
          countLabelField = owner.getCountLabel();
        } else {
          countLabelField = null;
        }
        // The field is re-registered on every pass, so a replaced field stops notifying; a null
        // field clears slot 0.
        updateRegistration(0, countLabelField);
        if (countLabelField != null) {
          countLabel = (String)countLabelField.get();
        } else {
          countLabel = null;
        }
      }
      else
      {
        countLabel = null;
      }
      if ((dirtyFlags & 0xE) != 0L)
      {
        ObservableField showMoreField;
        if (owner != null) {
          showMoreField = owner.getShowMore();
        } else {
          showMoreField = null;
        }
        // Slot 1 follows whichever show-more field the current owner returns.
        updateRegistration(1, showMoreField);
        if (showMoreField != null) {
          showMore = (Boolean)showMoreField.get();
        } else {
          showMore = null;
        }
      }
      else
      {
        showMore = null;
      }
      if ((dirtyFlags & 0xC) != 0L)
      {
        LabelOwner.Action ownerAction;
        if (owner != null) {
          ownerAction = owner.getAction();
        } else {
          ownerAction = null;
        }
        // With no action, action stays null and the click handler is set to null.
        if (ownerAction != null)
        {
          LabelBindingImpl.ActionHolder holder = this.actionHolder;
          if (holder == null)
          {
            holder = new LabelBindingImpl.ActionHolder();
            this.actionHolder = holder;
          }
          action = holder.bind(ownerAction);
        }
      }
    }
    else
    {
      // Reached only when no bits are set; every mask below then fails, so no view is touched.
      action = null;
      countLabel = null;
    }
    if ((0xE & dirtyFlags) != 0L) {
      ViewBindingAdapters.setVisible(this.mboundView0, showMore);
    }
    if ((dirtyFlags & 0xC) != 0L) {
      ViewBindingAdapters.setOnClick(this.mboundView0, action);
    }
    if ((dirtyFlags & 0xD) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, countLabel);
    }
  }
  
  /**
   * Adapts a LabelOwner.Action to Function0 so it can be passed as the click callback; invoke runs
   * perform and returns null.
   */
  public static class ActionHolder
    implements Function0
  {
    private LabelOwner.Action action;
    
    public ActionHolder bind(LabelOwner.Action action)
    {
      this.action = action;
      if (action == null) {
        // Returning null instead of a holder with no action lets the caller pass null to
        // setOnClick.
        return null;
      }
      return this;
    }
    
    public Unit createAction()
    {
      this.action.perform();
      return null;
    }
    
    @Override
    public Object invoke()
    {
      return createAction();
    }
  }
}
