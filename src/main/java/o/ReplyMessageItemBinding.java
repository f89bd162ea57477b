/*
 * Abstract binding with the same views, variable and constructor order as ReplyMessageBinding:
 * close button, media view, reply text, sender name and a ReplyToMessageVM set through
 * setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ReplyToMessageVM;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

public abstract class ReplyMessageItemBinding
  extends ViewDataBinding
{
  public final ImageView closeButton;
  public final Dream11GPHMediaView mediaView;
  public final CustomTextView replyText;
  public final CustomTextView senderName;
  @Bindable
  protected ReplyToMessageVM viewModel;
  
  /**
   * Parameter order: media view, close button, reply text, sender name.
   */
  protected ReplyMessageItemBinding(Object bindingComponent, View root, int localFieldCount, Dream11GPHMediaView mediaView, ImageView closeButton, CustomTextView replyText, CustomTextView senderName)
  {
    super(bindingComponent, root, localFieldCount);
    this.mediaView = mediaView;
    this.closeButton = closeButton;
    this.replyText = replyText;
    this.senderName = senderName;
  }
  
  public abstract void setViewModel(ReplyToMessageVM viewModel);
}
