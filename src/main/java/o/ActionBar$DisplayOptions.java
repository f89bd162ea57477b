/*
 * Abstract data-binding base for a layout that exposes one frame layout; the constructor passes
 * setup to the base class and keeps the container view.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBar$DisplayOptions extends ViewDataBinding {
  public final FrameLayout container;

  protected ActionBar$DisplayOptions(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container=container;
  }
}
