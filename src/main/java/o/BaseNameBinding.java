/*
 * Data-binding base class that holds one bindable name string for generated layout bindings to
 * extend.
 */
package o;

import android.view.View;

public abstract class BaseNameBinding extends androidx.databinding.ViewDataBinding {
  @androidx.databinding.Bindable
  protected String name;
  
  protected BaseNameBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
