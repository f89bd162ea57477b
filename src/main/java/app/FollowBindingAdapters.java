package app;

import com.app.dream11.social.profilerecommendation.FollowUnFollowComponent;

/** Binds a card's follow button to its user's follow data; no data leaves the button as it is. */
public final class FollowBindingAdapters {
    private FollowBindingAdapters() {
    }

    public static void setFollowInfo(FollowUnFollowComponent component, FollowUnFollowData data) {
        if (data != null) {
            component.setData(data);
        }
    }
}
