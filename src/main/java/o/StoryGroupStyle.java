/*
 * Holds a story group's unseen-state border colors, unseen text color and badge, any of which may
 * be null. equals and hashCode both cover all three fields and treat null as a value, so equal
 * styles hash alike. toString prints each field by name.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoryGroupStyle {
    private final StoryGroupBadge badge;
    private final List<Integer> borderUnseenColors;
    private final Integer textUnseenColor;
    
    public StoryGroupStyle(final List<Integer> borderUnseenColors, final Integer textUnseenColor, final StoryGroupBadge badge) {
        this.borderUnseenColors = borderUnseenColors;
        this.textUnseenColor = textUnseenColor;
        this.badge = badge;
    }
    
    public final StoryGroupBadge getBadge() {
        return this.badge;
    }
    
    /**
     * Returns the stored list itself, so later changes to it also change this object's equality
     * and hash.
     */
    public final List<Integer> getBorderUnseenColors() {
        return this.borderUnseenColors;
    }
    
    public final Integer getTextUnseenColor() {
        return this.textUnseenColor;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoryGroupStyle)) {
            return false;
        }
        final StoryGroupStyle storyGroupStyle = (StoryGroupStyle)o;
        // Intrinsics.areEqual is null-safe: two null fields count as equal, and a null and a
        // non-null field do not.
        return Intrinsics.areEqual(this.borderUnseenColors, storyGroupStyle.borderUnseenColors) && Intrinsics.areEqual(this.textUnseenColor, storyGroupStyle.textUnseenColor) && Intrinsics.areEqual(this.badge, storyGroupStyle.badge);
    }
    
    @Override
    public int hashCode() {
        final List<Integer> borderUnseenColors = this.borderUnseenColors;
        int i = 0;
        int hashCode;
        if (borderUnseenColors == null) {
            hashCode = 0;
        }
        else {
            hashCode = borderUnseenColors.hashCode();
        }
        final Integer textUnseenColor = this.textUnseenColor;
        int hashCode2;
        if (textUnseenColor == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = textUnseenColor.hashCode();
        }
        final StoryGroupBadge badge = this.badge;
        if (badge != null) {
            i = badge.hashCode();
        }
        // Null fields contribute 0. Example: null colors, text color 5 and null badge give (0 * 31
        // + 5) * 31 + 0 = 155.
        return (hashCode * 31 + hashCode2) * 31 + i;
    }
    
    @Override
    public String toString() {
        return "StoryGroupStyle(borderUnseenColors=" + this.borderUnseenColors + ", textUnseenColor=" + this.textUnseenColor + ", badge=" + this.badge + ')';
    }
}
