/*
 * Binds a GphMediaVM, set as the variable checked, to a media view and a text label inside a
 * frame. Bit 1 is the combined-state field (slot 0), bit 2 the retry-enabled field (slot 1), bit 4
 * a new checked value and bit 8 a full rebind. executeBindings reads the plain getters only for
 * bits 4 or 8. It re-registers and reads each observable field when its own bit, 4 or 8 is set,
 * and writes each view under the same mask it was read with.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

public class GphPreviewBinding
  extends GphMediaViewBinding
{
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewIdMap = null;
  /**
   * Starts at -1 until invalidateAll in the constructor replaces it with 8.
   */
  private long mDirtyFlags = -1L;
  private final CustomTextView previewText;
  
  public GphPreviewBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }
  
  private GphPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Two local slots for the two observable fields; bindings holds three views: the root frame at
    // 0, the media view at 1 and the text at 2.
    super(bindingComponent, root, 2, (Dream11GPHMediaView)bindings[1]);
    this.gphMediaView.setTag(null);
    ((FrameLayout)bindings[0]).setTag(null);
    this.previewText = ((CustomTextView)bindings[2]);
    this.previewText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 8 is in every mask in executeBindings, so every view is rewritten.
      this.mDirtyFlags = 8L;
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
    // 22 is the only variable id accepted; any other id returns false.
    if (22 == variableId)
    {
      setChecked((GphMediaVM)variable);
      bool = true;
    }
    else
    {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public void setChecked(GphMediaVM checked)
  {
    // The value itself is not observed, only its two fields, which executeBindings registers.
    this.checked = checked;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Slot 0 goes to the combined-state handler, slot 1 to the retry handler, and anything else
    // returns false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1) {
        return false;
      }
      return onRetryEnabledChanged(fieldId);
    }
    return onCombinedStateChanged(fieldId);
  }
  
  private boolean onCombinedStateChanged(int fieldId)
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
  
  private boolean onRetryEnabledChanged(int fieldId)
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
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    GphMediaVM mediaVM = this.checked;
    // Initialised to false because the branch where no bit is set does not assign it.
    boolean retryEnabled = false;
    String label;
    IGifMediaListener listener;
    Boolean combinedState;
    int iconRes;
    IMessageViewTouchListener touchListener;
    if ((0xfL & dirtyFlags) != 0L)
    {
      // 0xc means a new checked value or a full rebind. Label, listener, icon and touch listener
      // are plain getters, read only then.
      if ((dirtyFlags & 0xcL) != 0L && mediaVM != null)
      {
        label = mediaVM.getLabel();
        listener = mediaVM.getListener();
        iconRes = mediaVM.getIconRes();
        touchListener = mediaVM.getTouchListener();
      }
      else
      {
        label = null;
        listener = null;
        touchListener = null;
        iconRes = 0;
      }
      if ((dirtyFlags & 0xdL) != 0L)
      {
        ObservableField combinedStateField;
        if (mediaVM != null) {
          combinedStateField = mediaVM.getCombinedState();
        } else {
          combinedStateField = null;
        }
        // Moves slot 0 onto the current field object, so its changes reach onCombinedStateChanged.
        updateRegistration(0, combinedStateField);
        if (combinedStateField != null) {
          combinedState = (Boolean)combinedStateField.get();
        } else {
          combinedState = null;
        }
      }
      else
      {
        combinedState = null;
      }
      if ((dirtyFlags & 0xeL) != 0L)
      {
        ObservableField retryEnabledField;
        if (mediaVM != null) {
          retryEnabledField = mediaVM.getRetryEnabled();
        } else {
          retryEnabledField = null;
        }
        updateRegistration(1, retryEnabledField);
        // A missing field or view model unboxes to false, which disables the media view.
        retryEnabled = ViewDataBinding.safeUnbox(retryEnabledField != null ? (Boolean)retryEnabledField.get() : null);
      }
    }
    else
    {
      label = null;
      listener = null;
      combinedState = null;
      touchListener = null;
      iconRes = 0;
    }
    if ((0xcL & dirtyFlags) != 0L)
    {
      ViewAdapters.setResource(this.gphMediaView, iconRes);
      ViewAdapters.setOnTouch(this.gphMediaView, touchListener);
      ViewAdapters.setMediaSource(this.gphMediaView, label, null, listener);
    }
    if ((dirtyFlags & 0xeL) != 0L) {
      ViewAdapters.setEnabled(this.gphMediaView, retryEnabled);
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      // The label's visibility follows the combined state, which is null when there is no field or
      // view model.
      ViewAdapters.setVisible(this.previewText, combinedState);
    }
  }
}
