/*
 * Abstract binding that holds a progress bar and a bindable PaginationVM, set through setViewModel
 * in a subclass.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.ui.PaginationVM;

public abstract class PaginationBinding
  extends ViewDataBinding
{
  public final ProgressBar progressBar;
  @Bindable
  protected PaginationVM viewModel;
  
  protected PaginationBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar)
  {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
  }
  
  public abstract void setViewModel(PaginationVM viewModel);
}
