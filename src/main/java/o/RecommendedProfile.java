package o;

import androidx.databinding.ObservableField;

import app.FollowUnFollowData;

import com.app.dream11.core.service.graphql.api.type.UserType;

/**
 * One recommended user, as a card shows it (app.RecommendedProfileCardBindingImpl) and as the
 * chat list's suggested people hand it on: the user, the reason they are recommended, their slot,
 * the follow button's data and who hears a tap on the card.
 */
public class RecommendedProfile {
    /** Hears a tap on a recommended user's card. */
    public interface Listener {
        void onProfileClick(RecommendedProfile profile);
    }

    private final int userId;
    private final String name;
    private final String reason;
    private final int position;
    private final UserType userType;
    private final String badgeUrl;
    private final String source;
    private final FollowUnFollowData followInfo;
    private final Listener listener;
    private final ObservableField<String> imageUrl;

    public RecommendedProfile(int userId, String name, String reason, int position, UserType userType, String imageUrl,
            String badgeUrl, String source, FollowUnFollowData followInfo, Listener listener) {
        this.userId = userId;
        this.name = name;
        this.reason = reason == null ? "" : reason;
        this.position = position;
        this.userType = userType;
        this.badgeUrl = badgeUrl;
        this.source = source;
        this.followInfo = followInfo;
        this.listener = listener;
        this.imageUrl = new ObservableField<>(imageUrl);
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    /** The card's first line: why the user is recommended. */
    public String getFirstText() {
        return reason;
    }

    /** The avatar's content description. */
    public String getInfo() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public UserType getUserType() {
        return userType;
    }

    /** The official tick's image beside the user type badge. */
    public String getItemCount() {
        return badgeUrl;
    }

    public ObservableField<String> getImageUrl() {
        return imageUrl;
    }

    public FollowUnFollowData getFollowInfo() {
        return followInfo;
    }

    public Listener getListener() {
        return listener;
    }

    /** The card's view tracking: its event name, its slot, its source and its tag. */
    public boolean isTrackingEnabled() {
        return false;
    }

    public String getMatchType() {
        return "RecommendedProfileViewed";
    }

    public String getDateText() {
        return String.valueOf(position);
    }

    public String getPlayers() {
        return source;
    }

    public String getAvatarImageUrl() {
        return String.valueOf(userId);
    }

    /** The profile as the recommended-profiles page reads it: names, handle (the user's guid), picture, follow data. */
    public String getUserName() {
        return name;
    }

    public String getNameSafe() {
        return name == null ? "" : name;
    }

    public String getSubtitle() {
        return reason;
    }

    public String getDescription() {
        return reason;
    }

    public String getHandle() {
        return followInfo == null ? null : followInfo.getConnection().getUserId();
    }

    public String getImage() {
        return imageUrl.get();
    }

    public FollowUnFollowData getWindow() {
        return followInfo;
    }
}
