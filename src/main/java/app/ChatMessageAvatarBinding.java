/*
 * Abstract data-binding holder for a chat message row with an avatar, exposing the row container,
 * circular avatar image and name text as final view fields and holding a bindable ChatMessageVM
 * for concrete subclasses.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatMessageAvatarBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CircularImageView avatar;

  public final CustomTextView nameText;

  @Bindable
  protected ChatMessageVM viewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * three views as given.
   */
  protected ChatMessageAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CircularImageView avatar, CustomTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.nameText = nameText;
  }
}
