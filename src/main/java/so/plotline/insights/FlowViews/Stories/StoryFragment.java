/*
 * Renders one story slide, either an image or a downloaded video, from the url, type and
 * background color stored in its arguments by newInstance. For images, Glide loads a loader
 * graphic and then the picture, which fades in once ready. For videos, a background download task
 * reports back to this fragment through onDownloaded or onError, and the video view is only then
 * added to the layout and played. A StoryTouchListener is attached to the root view and reads
 * isPaused, image, videoView and mediaContainer from this fragment, so callback must be set before
 * the media finishes loading or any touch arrives.
 */
package so.plotline.insights.FlowViews.Stories;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

import internal.R;
import internal.BackgroundExecutor;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import o.Space;
import internal.LoadTarget;
import internal.ErrorReporter;
import internal.ImageLoadListener;
import internal.StoryStyleConfig;
import internal.MediaDownloader;
import internal.StoryCallback;
import internal.PlaybackListener;
import internal.StyleUtils;
import internal.VideoDownloadListener;

import so.plotline.insights.FlowViews.VideoTextureView;

public class StoryFragment extends Fragment implements VideoDownloadListener {

    public StoryStyleConfig styleConfig = new StoryStyleConfig();
    public StoryCallback callback;
    public Boolean isPaused = false;
    public ImageView image;
    public ImageView loader;
    public VideoTextureView videoView;
    public PlaybackListener listener;
    public FrameLayout mediaContainer;

    /**
     * The slide fields go into the arguments bundle and are read back in onCreateView, while the
     * playback listener is held in a field and passed on to the video view.
     */
    public static StoryFragment newInstance(Space slide, PlaybackListener listener) {
        StoryFragment fragment = new StoryFragment();
        Bundle args = new Bundle();
        args.putString("story_url", slide.url);
        args.putString("slide_type", slide.type);
        args.putString("slide_background_color", slide.backgroundColor);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    public void setStyleConfig(StoryStyleConfig styleConfig) {
        this.styleConfig = styleConfig;
    }

    public void setCallback(StoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        String storyUrl = getArguments().getString("story_url");
        String mediaType = getArguments().getString("slide_type");
        String backgroundColor = getArguments().getString("slide_background_color");
        View storyView;
        // Any type other than "IMAGE", including null, gets the video layout.
        if (mediaType != null && mediaType.equals("IMAGE")) {
            storyView = inflater.inflate(R.layout.plotline_story_fragment_layout, container, false);
        } else {
            storyView = inflater.inflate(R.layout.plotline_story_video_fragment_layout, container, false);
        }
        if (StyleUtils.isValidColor(backgroundColor)) {
            storyView.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        // Only "IMAGE" and "VIDEO" load media. Any other type keeps the video layout with nothing
        // loaded, and only the touch listener is attached.
        if (mediaType != null && mediaType.equals("IMAGE")) {
            image = storyView.findViewById(R.id.story_image);
            loader = storyView.findViewById(R.id.story_loader);
            ((RequestBuilder) Glide
                    .with(this)
                    .load(styleConfig.loaderImage)
                    .override(200, 200))
                    .into(loader);
            // The image starts fully transparent and becomes visible only through the 300 ms fade
            // in onResourceReady.
            image.setAlpha(0f);
            ((RequestBuilder) Glide
                    .with(this)
                    .load(storyUrl)
                    .apply(new RequestOptions()))
                    .listener(
                            new ImageLoadListener() {
                                @Override
                                public boolean onLoadFailed(GlideException e,
                                                            LoadTarget target) {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling for the target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource,
                                                               LoadTarget target, boolean isFirstResource) {
                                    try {
                                        // Any exception here is caught and printed, so a failure
                                        // before the animation leaves the loader shown and the
                                        // image transparent.
                                        callback.onStop();
                                        loader.setVisibility(View.GONE);
                                        image.animate()
                                                .alpha(1f)
                                                .setDuration(300)
                                                .start();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // Returning false lets Glide put the loaded image into the
                                    // view itself.
                                    return false;
                                }

                            }
                    ).into(image);
        } else if (mediaType != null && mediaType.equals("VIDEO")) {
            loader = storyView.findViewById(R.id.story_loader);
            mediaContainer = storyView.findViewById(R.id.media_container);
            ((RequestBuilder) Glide
                    .with(this)
                    .load(styleConfig.loaderImage)
                    .override(200, 200))
                    .into(loader);
            FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            );
            videoParams.gravity = Gravity.CENTER;
            // The video view is built now but is added to mediaContainer only in onDownloaded,
            // after the file is ready.
            videoView = new VideoTextureView(getContext(), null, false, false, listener);
            videoView.setLayoutParams(videoParams);
            try {
                // The video is fetched in the background and reported back through this listener
                BackgroundExecutor.execute(new MediaDownloader.DownloadTask(
                        getContext(),
                        storyUrl,
                        this
                ));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        storyView.setOnTouchListener(
                new StoryTouchListener(this, mediaType)
        );
        return storyView;
    }

    @Override
    public void onError(Exception e) {
        // A failed download ends the story through callback.onDestroy and is reported.
        callback.onDestroy();
        e.getMessage();
        ErrorReporter.report();
    }

    @Override
    public void onDownloaded(String filePath, int videoHeight, int videoWidth) {
        try {
            // The loader is hidden and the video source and size are set only for a non-empty
            // path.
            if (filePath != null && !filePath.isEmpty()) {
                loader.setVisibility(View.GONE);
                videoView.setHeightVideo(videoHeight);
                videoView.setWidthVideo(videoWidth);
                videoView.setVideoURI(Uri.fromFile(new File(filePath)));
                callback.onStop();
            }
            // The video view is added and playVideo is called whether or not a path was given.
            mediaContainer.addView(videoView);
            videoView.playVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
