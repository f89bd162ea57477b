/*
 * Abstract base for the recommended profile card binding. It holds the four views taken from the
 * layout and the bindable RecommendedProfile item, which a subclass turns into view state. The
 * constructor only stores the views and passes localFieldCount, the number of observable fields
 * the subclass tracks, on to ViewDataBinding.
 */
package app;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CircularImageView;
import com.garmeza.design.textview.D11TextView;

import o.RecommendedProfile;

public abstract class RecommendedProfileCardBinding extends ViewDataBinding {
   public final ImageView imageView;
   /**
    * Marked bindable so that notifyPropertyChanged with this variable's id reaches observers; a
    * subclass's setItem assigns it.
    */
   @Bindable
   protected RecommendedProfile item;
   public final CircularImageView avatarView;
   public final D11TextView firstTextView;
   public final D11TextView secondTextView;

   protected RecommendedProfileCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, CircularImageView avatarView, D11TextView firstTextView, D11TextView secondTextView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.avatarView = avatarView;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }
}
