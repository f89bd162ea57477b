/*
 * Holds one profile entry's display data (picture, user type, texts, team name), its
 * ProfileItemHandler listener, follow input data and tracking strings, plus a one-shot retry flag.
 * The primary constructor rejects null for the profile picture, team name, listener, input data,
 * load id, source and event name. It also wraps the picture in an ObservableField for data
 * binding. canRetry and the getNext methods read noRetry and attempt together. Retry texts come
 * from RetryTexts for attempt + 1, and a retry is offered at most once and only while attempt is
 * below 2.
 */
package app;

import com.app.dream11.core.service.graphql.api.type.UserType;

import kotlin.jvm.internal.Intrinsics;
import o.ViewPropertyAnimatorCompatSet;

public final class ProfileItem {
    /**
     * Set by the first canRetry call that gets past the noRetry check. It is never cleared, so
     * every later call returns false.
     */
    private boolean sent;
    private final int position;
    private final String profilePic;
    private final UserType userType;
    private final String title;
    private final String teamName;
    private final String subtitle;
    private final String description;
    private final ProfileItemHandler listener;
    private final ViewPropertyAnimatorCompatSet inputData;
    private final String actionText;
    private final String loadInstanceId;
    private final String source;
    private final String eventName;
    private final boolean noRetry;
    private final int attempt;
    /**
     * Starts with the constructor's profilePic. getProfilePic keeps returning that original string
     * even if this field is set to something else later.
     */
    private final androidx.databinding.ObservableField<String> profilePicField;

    public final String getProfilePic() {
        return this.profilePic;
    }

    public ProfileItem(int position, String profilePic, UserType userType, String title, String teamName, String subtitle, String description, ProfileItemHandler listener, ViewPropertyAnimatorCompatSet inputData, String actionText, String loadInstanceId, String source, String eventName, boolean noRetry, int attempt) {
        Intrinsics.checkNotNullParameter(profilePic, "profilePic");
        Intrinsics.checkNotNullParameter(teamName, "teamName");
        Intrinsics.checkNotNullParameter(listener, "mHandler");
        Intrinsics.checkNotNullParameter(inputData, "followUnFollowInputData");
        Intrinsics.checkNotNullParameter(loadInstanceId, "loadInstanceId");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        this.position = position;
        this.profilePic = profilePic;
        this.userType = userType;
        this.title = title;
        this.teamName = teamName;
        this.subtitle = subtitle;
        this.description = description;
        this.listener = listener;
        this.inputData = inputData;
        this.actionText = actionText;
        this.loadInstanceId = loadInstanceId;
        this.source = source;
        this.eventName = eventName;
        this.noRetry = noRetry;
        this.attempt = attempt;
        this.profilePicField = new androidx.databinding.ObservableField<>(profilePic);
    }

    public final int getPosition() {
        return this.position;
    }

    public final UserType getUserType() {
        return this.userType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ProfileItemHandler getListener() {
        return this.listener;
    }

    public final ViewPropertyAnimatorCompatSet getInputData() {
        return this.inputData;
    }

    public final String getActionText() {
        return this.actionText;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getLoadInstanceId() {
        return this.loadInstanceId;
    }

    public final String getEventName() {
        return this.eventName;
    }

    // Set bits of defaultsMask replace the matching arguments with their default values.
    public ProfileItem(int position, String profilePic, UserType userType, String title, String teamName, String subtitle, String description, ProfileItemHandler listener, ViewPropertyAnimatorCompatSet inputData, String actionText, boolean unusedFlag, String loadInstanceId, String source, String eventName, boolean noRetry, int attempt, int defaultsMask) {
        // Mask bits 2048, 4096, 8192 and 16384 map to loadInstanceId, source, eventName and
        // noRetry, which then default to empty strings and false. For example, mask 6144 (2048 +
        // 4096) blanks only loadInstanceId and source. The other mask bits and unusedFlag do not
        // affect any argument.
        this(position, profilePic, userType, title, teamName, subtitle, description, listener, inputData, actionText, (defaultsMask & 2048) != 0 ? "" : loadInstanceId, (defaultsMask & 4096) != 0 ? "" : source, (defaultsMask & 8192) != 0 ? "" : eventName, (defaultsMask & 16384) != 0 ? false : noRetry, attempt);
    }

    // Only the first call can return true; it marks the item as sent.
    public final boolean canRetry() {
        // Example: with attempt 1, the first call returns true. With attempt 2, the first call
        // still marks the item as sent but returns false. Any call with noRetry set returns false
        // without marking.
        if (!this.noRetry && !this.sent) {
            this.sent = true;
            if (this.attempt < 2) {
                return true;
            }
        }
        return false;
    }

    public final String getNextTitle() {
        // With noRetry set, the title is empty. Otherwise it is the text for the following
        // attempt; for example, attempt 0 asks RetryTexts for 1.
        return this.noRetry ? "" : RetryTexts.INSTANCE.titleFor(this.attempt + 1);
    }

    public final String getNextDescription() {
        // Follows the same rule as getNextTitle, but asks RetryTexts for the description.
        return this.noRetry ? "" : RetryTexts.INSTANCE.descriptionFor(this.attempt + 1);
    }

    public final androidx.databinding.ObservableField<String> getProfilePicField() {
        return this.profilePicField;
    }
}
