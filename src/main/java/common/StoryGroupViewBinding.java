package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/st_story_group_view: a story group row's cover and title block. */
public final class StoryGroupViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout stCoverHolder;
    public final FrameLayout stCoverImageHolder;
    public final LinearLayout stGroupHolder;
    public final FrameLayout stAvatarHolder;
    public final FrameLayout stPinIconHolder;
    public final FrameLayout stBadgeHolder;
    public final TextView stTitle;

    private StoryGroupViewBinding(FrameLayout rootView, FrameLayout stCoverHolder, FrameLayout stCoverImageHolder,
            LinearLayout stGroupHolder, FrameLayout stAvatarHolder, FrameLayout stPinIconHolder,
            FrameLayout stBadgeHolder, TextView stTitle) {
        this.rootView = rootView;
        this.stCoverHolder = stCoverHolder;
        this.stCoverImageHolder = stCoverImageHolder;
        this.stGroupHolder = stGroupHolder;
        this.stAvatarHolder = stAvatarHolder;
        this.stPinIconHolder = stPinIconHolder;
        this.stBadgeHolder = stBadgeHolder;
        this.stTitle = stTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static StoryGroupViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.st_story_group_view, null, false));
    }

    public static StoryGroupViewBinding bind(View rootView) {
        int[] ids = {R.id.st_cover_holder, R.id.st_cover_image_holder, R.id.st_group_holder, R.id.st_avatar_holder,
                R.id.st_pin_icon_holder, R.id.st_badge_holder, R.id.st_title};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new StoryGroupViewBinding((FrameLayout) rootView, (FrameLayout) views[0], (FrameLayout) views[1],
                (LinearLayout) views[2], (FrameLayout) views[3], (FrameLayout) views[4], (FrameLayout) views[5],
                (TextView) views[6]);
    }
}
