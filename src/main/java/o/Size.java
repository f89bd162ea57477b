/*
 * Data binding for a chat empty-state layout: it feeds a ChatEmptyStateVM's pager animation model
 * to the pager view and routes two click listeners to the view model's handler. Setters and
 * observed changes set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only what they cover. Bit 0x1 marks a view-model
 * change; bit 0x2, set only by invalidateAll, also reattaches the listeners.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.ui.pagerAnimation.Dream11PagerAnimationView;

public class Size extends RestrictTo$Scope implements BindingClickListener.Listener {
  
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Gives four views that carry no bindings their slots 4 to 7 in the array mapBindings fills.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.app.dream11.R.id.emptyStateTop, 4);
    sViewsWithIds.put(com.app.dream11.R.id.titleChat, 5);
    sViewsWithIds.put(com.app.dream11.R.id.subHeading1, 6);
    sViewsWithIds.put(com.app.dream11.R.id.subHeading2, 7);
  }
  
  // variables
  private long dirtyFlags = -1;
  
  public Size(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects eight views: slot 0 is the ConstraintLayout root, 1 the pager view, 2
    // and 3 plain views, and 4 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private Size(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (Dream11PagerAnimationView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (View) bindings[3]
      , (View) bindings[2]
      );
    
    invoke.setTag(null);
    Instrument.setTag(null);
    
    $values.setTag(null);
    
    CampaignStorageManager$storage$2.setTag(null);
    setRootTag(root);
    // listeners
    startDmListener = new BindingClickListener(this, 1);
    createGroupListener = new BindingClickListener(this, 2);
    // invalidate all binding
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is assignment, not OR: it replaces the initial -1 and any pending bits with 0x2. Both
      // masks in executeBindings include 0x2, so this still triggers a full refresh.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (53 == variableId) {
      setViewModel((ChatEmptyStateVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  public void setViewModel(ChatEmptyStateVM ViewModel) {
    // Registers the view model as observed field 0, so its property changes reach onFieldChange
    // with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.valueOf = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return handleFieldChange(fieldId);
    }
    return false;
  }
  private boolean handleFieldChange(int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole object changed; bit 0x1 makes executeBindings rebind the pager
      // model. Other ids return false and schedule nothing.
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ChatEmptyStateVM viewModel = this.valueOf;
    if ((dirtyFlags & 0x3L) != 0) {
      Instrument.setPagerAnimationVM(viewModel != null ? viewModel.getPagerAnimationVM() : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The listeners never change, so they are set only on a full invalidation:
      // createGroupListener (id 2) on $values, startDmListener (id 1) on the other view.
      this.$values.setOnClickListener(createGroupListener);
      this.CampaignStorageManager$storage$2.setOnClickListener(startDmListener);
    }
  }
  
  // Listener Stub Implementations: 1 starts a direct message, 2 creates a group
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // The view model and handler are looked up at click time, so a click before setViewModel, or
    // with no handler, does nothing.
    boolean viewModelNonNull = false;
    switch(sourceId) {
      case 1: {
        ChatEmptyStateVM viewModel = this.valueOf;
        viewModelNonNull = (viewModel) != null;
        if (viewModelNonNull) {
          ChatEmptyStateVM.IChatEmptyStateHandler handlerNonNull = viewModel.getHandler();
          if (handlerNonNull != null) {
            handlerNonNull.onStartDMClicked();
          }
        }
        break;
      }
      case 2: {
        ChatEmptyStateVM viewModel = this.valueOf;
        viewModelNonNull = (viewModel) != null;
        if (viewModelNonNull) {
          ChatEmptyStateVM.IChatEmptyStateHandler handlerNonNull = viewModel.getHandler();
          if (handlerNonNull != null) {
            handlerNonNull.onCreateGroupClicked();
          }
        }
        break;
      }
    }
  }
  // Listeners
  private final View.OnClickListener startDmListener;
  private final View.OnClickListener createGroupListener;
}
