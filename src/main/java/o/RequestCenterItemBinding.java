/*
 * Data-binding base for a request item. It holds the views the layout exposes and the bound
 * RequestCenterItemVM, and leaves the binding logic to a subclass.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.dream11.chat.viewmodels.RequestCenterItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

public abstract class RequestCenterItemBinding extends androidx.databinding.ViewDataBinding {
  public final CircularImageView avatarView;

  public final FrameLayout cardContainer;

  public final ImageView acceptButton;

  public final ImageView rejectButton;

  public final D11TextView messageView;

  public final D11TextView timeView;

  public final D11TextView groupNameView;

  /**
   * Marked Bindable so that changing it can notify property observers; the subclass setter writes
   * it.
   */
  @androidx.databinding.Bindable
  protected RequestCenterItemVM mItem;

  /**
   * The views arrive already looked up and are only stored here; the component, root and
   * observed-field count go straight to ViewDataBinding.
   */
  protected RequestCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView avatarView, FrameLayout cardContainer, ImageView acceptButton,
      ImageView rejectButton, D11TextView messageView, D11TextView timeView,
      D11TextView groupNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cardContainer = cardContainer;
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.messageView = messageView;
    this.timeView = timeView;
    this.groupNameView = groupNameView;
  }
}
