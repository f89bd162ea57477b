package o;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;

import common.R;

import com.airbnb.lottie.LottieAnimationView;
import androidx.media3.ui.DefaultTimeBar;

/**
 * Every view is required; bind fails unless all eight are found under the given root.
 */
public final class VideoControlsBinding implements ViewBinding {
    public final ImageButton captionsButton;
    public final androidx.constraintlayout.widget.ConstraintLayout controls;
    public final LottieAnimationView forwardIcon;
    public final DefaultTimeBar progressBar;
    public final LottieAnimationView rewindIcon;
    /**
     * This is the view given to bind, not one of the looked-up children.
     */
    private final View rootView;
    public final View seekOverlay;
    public final ImageButton soundButton;
    public final ImageButton soundButtonOff;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    private VideoControlsBinding(View view, ImageButton imageButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, DefaultTimeBar defaultTimeBar, LottieAnimationView lottieAnimationView2, View view2, ImageButton imageButton2, ImageButton imageButton3) {
        this.rootView = view;
        this.captionsButton = imageButton;
        this.controls = constraintLayout;
        this.forwardIcon = lottieAnimationView;
        this.progressBar = defaultTimeBar;
        this.rewindIcon = lottieAnimationView2;
        this.seekOverlay = view2;
        this.soundButton = imageButton2;
        this.soundButtonOff = imageButton3;
    }

    /**
     * i always holds the id of the last lookup, so when a view is missing, the exception names the
     * first one that was not found. Keep the assignment to i before each findViewById.
     */
    public static VideoControlsBinding bind(View view) {
        int i = R.id.captionsButton;
        ImageButton imageButton = view.findViewById(i);
        if (imageButton != null) {
            i = R.id.controls;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(i);
            if (constraintLayout != null) {
                i = R.id.forwardIcon;
                LottieAnimationView lottieAnimationView = view.findViewById(i);
                if (lottieAnimationView != null) {
                    i = R.id.progressBar;
                    DefaultTimeBar defaultTimeBar = view.findViewById(i);
                    if (defaultTimeBar != null) {
                        i = R.id.rewindIcon;
                        LottieAnimationView lottieAnimationView2 = view.findViewById(i);
                        if (lottieAnimationView2 != null) {
                            i = R.id.seekOverlay;
                            // seekOverlay is a plain View, so any view type with this id is
                            // accepted.
                            View findViewById = view.findViewById(i);
                            if (findViewById != null) {
                                i = R.id.soundButton;
                                ImageButton imageButton2 = view.findViewById(i);
                                if (imageButton2 != null) {
                                    i = R.id.soundButtonOff;
                                    ImageButton imageButton3 = view.findViewById(i);
                                    if (imageButton3 != null) {
                                        return new VideoControlsBinding(view, imageButton, constraintLayout, lottieAnimationView, defaultTimeBar, lottieAnimationView2, findViewById, imageButton2, imageButton3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws if the id has no resource name, replacing the
        // NullPointerException.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
