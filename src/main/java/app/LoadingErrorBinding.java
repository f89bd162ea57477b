/*
 * Binds a layout with an error message, a Lottie loading animation and a retry button to typed
 * fields. bind finds each view by ID on a given root in turn and throws with the resource name of
 * the first one missing; otherwise it wraps the root, cast to ConstraintLayout, with the three
 * views.
 */
package app;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView errorMessage;

  public final LottieAnimationView loadingAnimation;

  public final Button retryButton;

  /**
   * Private: only bind creates instances, after checking each view is present.
   */
  private LoadingErrorBinding(ConstraintLayout rootView, TextView errorMessage,
      LottieAnimationView loadingAnimation, Button retryButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.loadingAnimation = loadingAnimation;
    this.retryButton = retryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingErrorBinding bind(View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the failing lookup's ID.
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      return new LoadingErrorBinding((ConstraintLayout) rootView, errorMessage,
          loadingAnimation, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
