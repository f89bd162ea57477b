/*
 * View binding for a video player layout. bind looks up each required child of an inflated root by
 * resource id. Only when all of them are found does it wrap them in an instance whose public
 * fields give typed access to them. The error message text and the simple progress bar must exist
 * but are not kept as fields. getRoot returns the view that was passed to bind.
 */
package app;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.giphy.sdk.ui.views.GPHVideoControls;
import com.giphy.sdk.ui.views.VideoBufferingIndicator;

public final class VideoLayoutBinding implements ViewBinding {
    public final VideoBufferingIndicator bufferingIndicator;
    public final ConstraintLayout errorView;
    public final SimpleDraweeView initialImage;
    public final TextView subtitles;
    public final ConstraintLayout subtitlesView;
    public final SurfaceView surfaceView;
    public final TextView title;
    public final ConstraintLayout titleView;
    public final GPHVideoControls videoControls;
    /**
     * The same view given to bind; the other fields are its descendants.
     */
    private final View root;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private VideoLayoutBinding(View view, VideoBufferingIndicator videoBufferingIndicator, ConstraintLayout constraintLayout, SimpleDraweeView simpleDraweeView, TextView textView, ConstraintLayout constraintLayout2, SurfaceView surfaceView2, TextView textView2, ConstraintLayout constraintLayout3, GPHVideoControls gPHVideoControls) {
        this.root = view;
        this.bufferingIndicator = videoBufferingIndicator;
        this.errorView = constraintLayout;
        this.initialImage = simpleDraweeView;
        this.subtitles = textView;
        this.subtitlesView = constraintLayout2;
        this.surfaceView = surfaceView2;
        this.title = textView2;
        this.titleView = constraintLayout3;
        this.videoControls = gPHVideoControls;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. Because i is reassigned
     * before each lookup, it always holds the id that failed when the exception is thrown.
     */
    public static VideoLayoutBinding bind(View view) {
        int i = R.id.bufferingAnimation;
        VideoBufferingIndicator videoBufferingIndicator = view.findViewById(i);
        if (videoBufferingIndicator != null) {
            i = R.id.errorMessage;
            // Only checked for presence; the result is not stored.
            if (((TextView) view.findViewById(i)) != null) {
                i = R.id.errorView;
                ConstraintLayout constraintLayout = view.findViewById(i);
                if (constraintLayout != null) {
                    i = R.id.initialImage;
                    SimpleDraweeView simpleDraweeView = view.findViewById(i);
                    if (simpleDraweeView != null) {
                        i = R.id.simpleProgressBar;
                        // Only checked for presence, like the error message text.
                        if (((ProgressBar) view.findViewById(i)) != null) {
                            i = R.id.subtitles;
                            TextView textView = view.findViewById(i);
                            if (textView != null) {
                                i = R.id.subtitlesView;
                                ConstraintLayout constraintLayout2 = view.findViewById(i);
                                if (constraintLayout2 != null) {
                                    i = R.id.surfaceView;
                                    SurfaceView surfaceView2 = view.findViewById(i);
                                    if (surfaceView2 != null) {
                                        i = R.id.title;
                                        TextView textView2 = view.findViewById(i);
                                        if (textView2 != null) {
                                            i = R.id.titleView;
                                            ConstraintLayout constraintLayout3 = view.findViewById(i);
                                            if (constraintLayout3 != null) {
                                                i = R.id.videoControls;
                                                GPHVideoControls gPHVideoControls = view.findViewById(i);
                                                if (gPHVideoControls != null) {
                                                    return new VideoLayoutBinding(view, videoBufferingIndicator, constraintLayout, simpleDraweeView, textView, constraintLayout2, surfaceView2, textView2, constraintLayout3, gPHVideoControls);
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
        // Reached when any lookup returned null; getResourceName turns the id in i into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
