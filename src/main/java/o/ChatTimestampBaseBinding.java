/*
 * Abstract data-binding base with no view fields, holding only a nullable Long timestamp variable
 * that a subclass binds.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChatTimestampBaseBinding extends ViewDataBinding {
  @Bindable
  protected Long mTimestamp;

  protected ChatTimestampBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
