/*
 * Abstract data-binding holder for a chat message layout: it exposes the container, avatar,
 * message, title and time views as final fields and carries a bindable ChatMessageVM view model.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.LinkableCustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatMessageBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CircularImageView avatar;

  /**
   * Only the message body uses LinkableCustomTextView; title and time use plain CustomTextView.
   */
  public final LinkableCustomTextView messageText;

  public final CustomTextView titleText;

  public final CustomTextView timeText;

  @Bindable
  protected ChatMessageVM viewModel;

  /**
   * Forwards the first three arguments to ViewDataBinding and keeps the five views as given.
   */
  protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container,
      CircularImageView avatar, LinkableCustomTextView messageText, CustomTextView titleText,
      CustomTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.messageText = messageText;
    this.titleText = titleText;
    this.timeText = timeText;
  }
}
