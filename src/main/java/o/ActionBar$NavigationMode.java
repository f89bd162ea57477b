/*
 * Abstract data-binding base for a layout with five text views, four graded text lines plus a
 * clear view, and a bindable labels view model that subclasses read when binding.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public abstract class ActionBar$NavigationMode extends ViewDataBinding {
  /**
   * Declared here and left for subclasses to assign and read during a binding pass.
   */
  @Bindable
  protected LabelsVM viewModel;

  public final D11TextView primaryText;

  public final D11TextView secondaryText;

  public final D11TextView tertiaryText;

  public final D11TextView quaternaryText;

  public final D11TextView clearView;

  protected ActionBar$NavigationMode(Object bindingComponent, View root, int localFieldCount, D11TextView primaryText, D11TextView secondaryText, D11TextView tertiaryText, D11TextView quaternaryText, D11TextView clearView) {
    super(bindingComponent, root, localFieldCount);
    this.primaryText=primaryText;
    this.secondaryText=secondaryText;
    this.tertiaryText=tertiaryText;
    this.quaternaryText=quaternaryText;
    this.clearView=clearView;
  }
}
