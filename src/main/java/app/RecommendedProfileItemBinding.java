/*
 * Abstract base for the recommended profile item binding. It holds five views (a badge image, a
 * circular avatar and three text views) and the bindable RecommendedProfile item that a subclass
 * maps onto them. The constructor only stores the views and passes localFieldCount, the number of
 * observable fields the subclass tracks, to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

import o.RecommendedProfile;

public abstract class RecommendedProfileItemBinding extends ViewDataBinding {
   public final ImageView imageView;
   @Bindable
   protected RecommendedProfile item;
   public final CircularImageView avatarView;
   public final D11TextView firstTextView;
   public final D11TextView secondTextView;
   public final D11TextView thirdTextView;

   protected RecommendedProfileItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CircularImageView avatarView, D11TextView firstTextView, D11TextView secondTextView, D11TextView thirdTextView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.avatarView = avatarView;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
   }
}
