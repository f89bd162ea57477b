/*
 * Abstract data-binding holder for a user chat message row; it exposes the profile image and name
 * views and a bindable message view model that subclasses bind.
 */
package o;

import android.view.View;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatMessageUserBinding extends androidx.databinding.ViewDataBinding {

  public final CircularImageView profileImage;

  public final CustomTextView nameText;

  @androidx.databinding.Bindable
  protected ChatMessageVM messageVM;

  /**
   * Subclasses pass in views already found in the inflated layout; the field count sizes the
   * observed slots the base class tracks.
   */
  protected ChatMessageUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView profileImage, CustomTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.nameText = nameText;
  }
}
