/*
 * Abstract data-binding class that exposes two text views and a container from its layout, plus a
 * bindable view model; the views arrive through the constructor and stay fixed.
 */
package common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ExitOrBlockUserVM;
import com.app.dream11.ui.CustomTextView;

public abstract class ExitOrBlockUserBinding extends ViewDataBinding {

  public final CustomTextView firstText;
  public final CustomTextView secondText;
  public final LinearLayout container;
  @Bindable
  protected ExitOrBlockUserVM viewModel;

  protected ExitOrBlockUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount,CustomTextView firstText, CustomTextView secondText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.container = container;
  }

}
