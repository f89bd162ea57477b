/*
 * Abstract binding that holds the media view and a bindable GphMediaVM named checked. A subclass
 * must implement setChecked to store the value and schedule a rebind.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.Dream11GPHMediaView;

public abstract class GphMediaViewBinding
  extends ViewDataBinding
{
  @Bindable
  protected GphMediaVM checked;
  public final Dream11GPHMediaView gphMediaView;
  
  protected GphMediaViewBinding(Object bindingComponent, View root, int localFieldCount, Dream11GPHMediaView gphMediaView)
  {
    super(bindingComponent, root, localFieldCount);
    this.gphMediaView = gphMediaView;
  }
  
  public abstract void setChecked(GphMediaVM checked);
}
