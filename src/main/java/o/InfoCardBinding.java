package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

/**
 * The binding base of an info card that binds no variable (o.ActionBar$LayoutParams): its root
 * layout, icon, two texts and button.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
  public final D11TextView subtitleText;
  public final LinearLayout rootLayout;
  public final D11Button actionButton;
  public final D11TextView titleText;

  protected InfoCardBinding(Object bindingComponent, View root, int localFieldCount, D11TextView subtitleText, ImageView iconView, LinearLayout rootLayout, D11Button actionButton, D11TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
