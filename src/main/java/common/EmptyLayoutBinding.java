/*
 * Abstract data-binding class with no view or variable fields; its constructor only forwards its
 * arguments to ViewDataBinding.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
  protected EmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
