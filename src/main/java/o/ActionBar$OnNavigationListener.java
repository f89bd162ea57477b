/*
 * Abstract data-binding base for one player entry in a team preview, pairing a circular text view,
 * a preview image and a name text view with the bindable player info.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.app.dream11.ui.CircularTextView;
import com.app.dream11.ui.TeamPreviewImageView;
import com.garmeza.design.textview.D11TextView;

public abstract class ActionBar$OnNavigationListener extends ViewDataBinding {
  /**
   * Declared here and left for subclasses to set and read during a binding pass.
   */
  @Bindable
  protected PreviewPlayerInfo playerInfo;

  public final CircularTextView circleTextView;

  public final TeamPreviewImageView teamPreviewImage;

  public final D11TextView nameTextView;

  protected ActionBar$OnNavigationListener(Object bindingComponent, View root, int localFieldCount, CircularTextView circleTextView, TeamPreviewImageView teamPreviewImage, D11TextView nameTextView) {
    super(bindingComponent, root, localFieldCount);
    this.circleTextView=circleTextView;
    this.teamPreviewImage=teamPreviewImage;
    this.nameTextView=nameTextView;
  }
}
