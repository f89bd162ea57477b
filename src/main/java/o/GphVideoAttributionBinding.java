package o;

import common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;

/**
 * rootLayout and the private rootView are the same object, because bind passes the root twice.
 */
public final class GphVideoAttributionBinding implements ViewBinding {
    public final GifView channelAvatar;
    public final androidx.constraintlayout.widget.ConstraintLayout channelView;
    public final TextView channelName;
    public final GPHVideoPlayerView gphVideoPlayerView;
    public final TextView giphyHandle;
    public final LinearLayout gphAttributionBack;
    public final ImageView gphBackArrow;
    public final TextView gphBackText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final Button selectGifButton;
    public final ImageView verifiedBadge;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the root that was passed to bind.
        return getRootLayout();
    }

    /**
     * The argument order differs from the field order; channelView and selectGifButton come after
     * gphBackText.
     */
    private GphVideoAttributionBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, GifView gifView, TextView textView, TextView textView2, LinearLayout linearLayout, ImageView imageView, TextView textView3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, Button button, GPHVideoPlayerView gPHVideoPlayerView, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.channelAvatar = gifView;
        this.channelName = textView;
        this.giphyHandle = textView2;
        this.gphAttributionBack = linearLayout;
        this.gphBackArrow = imageView;
        this.gphBackText = textView3;
        this.channelView = constraintLayout3;
        this.selectGifButton = button;
        this.gphVideoPlayerView = gPHVideoPlayerView;
        this.verifiedBadge = imageView2;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static GphVideoAttributionBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so bind runs on this layout's own root. When
        // attachToParent is true, parent must not be null.
        View inflate = layoutInflater.inflate(R.layout.gph_video_attribution_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static GphVideoAttributionBinding bind(View rootView) {
        // The root of the inflated layout must be a ConstraintLayout, or this cast throws.
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        // i is updated before each lookup, so the exception names the first view that was not
        // found.
        int i = R.id.channelAvatar;
        GifView gifView = rootView.findViewById(i);
        if (gifView != null) {
            i = R.id.channelName;
            TextView textView = rootView.findViewById(i);
            if (textView != null) {
                i = R.id.giphyHandle;
                TextView textView2 = rootView.findViewById(i);
                if (textView2 != null) {
                    i = R.id.gphAttributionBack;
                    LinearLayout linearLayout = rootView.findViewById(i);
                    if (linearLayout != null) {
                        i = R.id.gphBackArrow;
                        ImageView imageView = rootView.findViewById(i);
                        if (imageView != null) {
                            i = R.id.gphBackText;
                            TextView textView3 = rootView.findViewById(i);
                            if (textView3 != null) {
                                // The gphChannelView id fills channelView, and gphSelectGifBtn
                                // fills selectGifButton.
                                i = R.id.gphChannelView;
                                androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) rootView.findViewById(i);
                                if (constraintLayout2 != null) {
                                    i = R.id.gphSelectGifBtn;
                                    Button button = rootView.findViewById(i);
                                    if (button != null) {
                                        i = R.id.gphVideoPlayerView;
                                        GPHVideoPlayerView gPHVideoPlayerView = rootView.findViewById(i);
                                        if (gPHVideoPlayerView != null) {
                                            // topHandle must be present, but the binding does not
                                            // keep it.
                                            i = R.id.topHandle;
                                            if (((ImageView) rootView.findViewById(i)) != null) {
                                                i = R.id.verifiedBadge;
                                                ImageView imageView2 = rootView.findViewById(i);
                                                if (imageView2 != null) {
                                                    return new GphVideoAttributionBinding(constraintLayout, constraintLayout, gifView, textView, textView2, linearLayout, imageView, textView3, constraintLayout2, button, gPHVideoPlayerView, imageView2);
                                                }
                                            }
                                        }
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
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
