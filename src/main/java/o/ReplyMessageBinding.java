/*
 * Abstract binding for a reply preview: a close button, a media view, the reply text and the
 * sender name, bound to a ReplyToMessageVM that a subclass sets through setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

public abstract class ReplyMessageBinding
  extends ViewDataBinding
{
  public final ImageView closeButton;
  public final Dream11GPHMediaView mediaView;
  public final CustomTextView replyText;
  public final CustomTextView senderName;
  @Bindable
  protected ReplyToMessageVM viewModel;
  
  /**
   * Parameter order: media view, close button, reply text, sender name; this is not the order the
   * fields are declared in.
   */
  protected ReplyMessageBinding(Object bindingComponent, View root, int localFieldCount, Dream11GPHMediaView mediaView, ImageView closeButton, CustomTextView replyText, CustomTextView senderName)
  {
    super(bindingComponent, root, localFieldCount);
    this.mediaView = mediaView;
    this.closeButton = closeButton;
    this.replyText = replyText;
    this.senderName = senderName;
  }
  
  public abstract void setViewModel(ReplyToMessageVM viewModel);
}
