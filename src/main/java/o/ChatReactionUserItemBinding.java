/*
 * Base data-binding holder for one row of a chat reaction user list: it keeps the bound view model
 * and final references to the row's profile image, message and remove buttons, reaction icon, name
 * and team name views, all supplied by a generated subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.button.D11Button;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatReactionUserItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and read each time bindings execute.
   */
  @Bindable
  protected ChatReactionUserItemVM vm;

  public final CircularImageView profileImage;

  public final D11Button messageButton;

  public final D11Button tapToRemoveButton;

  public final ImageView reactionImage;

  public final D11TextView nameText;

  public final D11TextView teamNameView;

  protected ChatReactionUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView profileImage, D11Button messageButton, D11Button tapToRemoveButton,
      ImageView reactionImage, D11TextView nameText, D11TextView teamNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.messageButton = messageButton;
    this.tapToRemoveButton = tapToRemoveButton;
    this.reactionImage = reactionImage;
    this.nameText = nameText;
    this.teamNameView = teamNameView;
  }
}
