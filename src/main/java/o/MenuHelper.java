/*
 * Holds one story group as an immutable record: an id, title, optional icon and video URLs, a
 * position, seen, pinned and nudge flags, its StoryItem list, a StoryGroupType, an optional style
 * and an optional name. The constructor rejects null for uniqueId, title, stories and type, while
 * the other reference fields may be null. The getters hand back the stored values directly.
 * equals, hashCode and toString all use every one of the thirteen fields, so two instances holding
 * equal values act as the same key in hash-based collections.
 */
package o;

import com.fentavio.storyly.StoryGroupType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MenuHelper {
    private final String uniqueId;
    private final String title;
    private final String iconUrl;
    private final String iconVideoUrl;
    private final String iconVideoThumbnailUrl;
    private final int index;
    private final boolean seen;
    private final List<StoryItem> stories;
    private final boolean pinned;
    private final StoryGroupType type;
    private final StoryGroupStyle style;
    private final String name;
    private final boolean nudge;

    public MenuHelper(
            String uniqueId,
            String title,
            String iconUrl,
            String iconVideoUrl,
            String iconVideoThumbnailUrl,
            int index,
            boolean seen,
            List<StoryItem> stories,
            boolean pinned,
            StoryGroupType type,
            StoryGroupStyle style,
            String name,
            boolean nudge
    ) {
        // checkNotNullParameter throws as soon as one of these arguments is null and names the
        // parameter in the message; hashCode relies on these four being non-null when it calls
        // their hashCode without a null test.
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stories, "stories");
        Intrinsics.checkNotNullParameter(type, "type");
        this.uniqueId = uniqueId;
        this.title = title;
        this.iconUrl = iconUrl;
        this.iconVideoUrl = iconVideoUrl;
        this.iconVideoThumbnailUrl = iconVideoThumbnailUrl;
        this.index = index;
        this.seen = seen;
        // The list reference is kept without copying, so later changes the caller makes to it show
        // through getStories, equals and hashCode.
        this.stories = stories;
        this.pinned = pinned;
        this.type = type;
        this.style = style;
        this.name = name;
        this.nudge = nudge;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final String getUniqueId() {
        return this.uniqueId;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final boolean isNudge() {
        return this.nudge;
    }

    public final String getTitle() {
        return this.title;
    }

    public final StoryGroupType getType() {
        return this.type;
    }

    public final List<StoryItem> getStories() {
        return this.stories;
    }

    public final StoryGroupStyle getStyle() {
        return this.style;
    }

    public final String getName() {
        return this.name;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isSeen() {
        return this.seen;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuHelper)) {
            return false;
        }

        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs; Intrinsics.areEqual counts two nulls as equal, which suits the nullable
        // URL, style and name fields.
        MenuHelper helper = (MenuHelper) obj;
        if (!Intrinsics.areEqual(this.uniqueId, helper.uniqueId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, helper.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, helper.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconVideoUrl, helper.iconVideoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconVideoThumbnailUrl, helper.iconVideoThumbnailUrl)) {
            return false;
        }
        if (this.index != helper.index) {
            return false;
        }
        if (this.seen != helper.seen) {
            return false;
        }
        // List equality compares the stories element by element, so both the order and each
        // StoryItem's own equals matter.
        if (!Intrinsics.areEqual(this.stories, helper.stories)) {
            return false;
        }
        if (this.pinned != helper.pinned) {
            return false;
        }
        // type is compared by identity with != rather than by equals.
        if (this.type != helper.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, helper.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, helper.name)) {
            return false;
        }
        return this.nudge == helper.nudge;
    }

    @Override
    public int hashCode() {
        int uniqueIdHash = this.uniqueId.hashCode();
        int titleHash = this.title.hashCode();
        String iconUrlValue = this.iconUrl;
        // Each nullable field adds 0 when null, which keeps the hash consistent with equals
        // treating two nulls as equal.
        int iconUrlHash = iconUrlValue == null ? 0 : iconUrlValue.hashCode();
        String videoUrlValue = this.iconVideoUrl;
        int videoUrlHash = videoUrlValue == null ? 0 : videoUrlValue.hashCode();
        String thumbnailUrlValue = this.iconVideoThumbnailUrl;
        int thumbnailUrlHash = thumbnailUrlValue == null ? 0 : thumbnailUrlValue.hashCode();
        // index is used as its own hash, and each boolean adds 1 for true or 0 for false.
        int indexHash = this.index;
        int seenHash = this.seen ? 1 : 0;
        int storiesHash = this.stories.hashCode();
        int pinnedHash = this.pinned ? 1 : 0;
        int typeHash = this.type.hashCode();
        StoryGroupStyle styleValue = this.style;
        int styleHashCode = styleValue == null ? 0 : styleValue.hashCode();
        String nameValue = this.name;
        int nameHash = nameValue == null ? 0 : nameValue.hashCode();
        int nudgeHash = this.nudge ? 1 : 0;

        // Each field hash is folded in by multiplying the running value by 31 and adding the next
        // one; with only two fields, hashes 1 and 2 would give 1*31+2 = 33. Integer overflow wraps
        // silently, which only scrambles the bits further.
        return (((((((((((((((((((((((uniqueIdHash * 31) + titleHash) * 31) + iconUrlHash) * 31) + videoUrlHash) * 31) + thumbnailUrlHash) * 31) + indexHash) * 31) + seenHash) * 31) + storiesHash) * 31)
                + pinnedHash) * 31)
                + typeHash) * 31)
                + styleHashCode) * 31)
                + nameHash) * 31)
                + nudgeHash;
    }

    @Override
    public String toString() {
        // Every field is printed under the label StoryGroup, and string concatenation renders null
        // fields as the text null.
        return "StoryGroup(uniqueId=" + this.uniqueId + ", title=" + this.title + ", iconUrl=" + this.iconUrl + ", iconVideoUrl=" + this.iconVideoUrl + ", iconVideoThumbnailUrl=" + this.iconVideoThumbnailUrl + ", index=" + this.index + ", seen=" + this.seen + ", stories=" + this.stories + ", pinned=" + this.pinned + ", type=" + this.type + ", style=" + this.style + ", name=" + this.name + ", nudge=" + this.nudge + ')';
    }

}
