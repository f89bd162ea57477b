/*
 * Abstract data-binding base holding one CustomTextView and a ChatMessageVM variable for a
 * message's text; a generated subclass supplies the view and updates it from the message.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.ui.CustomTextView;

public abstract class ChatMessageTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textView;

  @Bindable
  protected ChatMessageVM mMessage;

  protected ChatMessageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
