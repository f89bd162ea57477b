/*
 * Abstract binding with no views that holds only a bindable UserGlRankVm; it declares no setter
 * for it.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;

public abstract class UserGlRankBinding
  extends ViewDataBinding
{
  @Bindable
  protected UserGlRankVm viewModel;
  
  protected UserGlRankBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
