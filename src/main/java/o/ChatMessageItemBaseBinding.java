/*
 * Abstract data-binding base that exposes the four views of a chat message item (a call-to-action
 * text, an icon, a subtitle and a title) plus the bound message view model; a generated subclass
 * resolves the views and drives their updates.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.garmeza.design.textview.D11TextView;

public abstract class ChatMessageItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final D11TextView ctaView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final D11TextView subtitleView;

  @NonNull
  public final D11TextView titleView;

  /**
   * Written by the subclass's setMessage and read once at the start of each binding pass.
   */
  @Bindable
  protected ChatMessageVM mMessage;

  protected ChatMessageItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, D11TextView ctaView, ImageView iconView, D11TextView subtitleView,
      D11TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaView = ctaView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
