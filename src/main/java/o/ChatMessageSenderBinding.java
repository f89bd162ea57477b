/*
 * Abstract data binding for a chat sender row. It keeps the avatar image, container layout and
 * name text view that a subclass passes in, plus a bindable chat message view model.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ChatMessageSenderBinding extends androidx.databinding.ViewDataBinding {
  public final CircularImageView avatarImage;
  
  public final LinearLayout container;
  
  public final CustomTextView nameView;
  
  @androidx.databinding.Bindable
  protected ChatMessageVM viewModel;
  
  /**
   * The views arrive already found in the inflated root, and the constructor only stores them.
   */
  protected ChatMessageSenderBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, CircularImageView avatarImage, CustomTextView nameView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.nameView = nameView;
  }
}
