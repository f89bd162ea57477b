/*
 * Holds a set of optional visual settings for a story group icon and its title, filled in through
 * the nested Builder. Every field is nullable, and null means the setting was not given; the class
 * stores values without defaults or validation and has no setters of its own. Builder setters
 * record values one by one and return the same builder for chaining. build passes all nineteen
 * fields to the constructor in declaration order. Equality, hashing and text output each cover all
 * nineteen fields.
 */
package o;

import android.graphics.Typeface;

import com.fentavio.storyly.StoryGroupAnimation;
import com.fentavio.storyly.StoryGroupSize;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StoryGroupStyleSettings {
    /**
     * Kept as the caller's list object itself, since neither Builder nor the constructor copies
     * it; edits to that list after build change this instance's equality and hash.
     */
    private List<Integer> iconBorderColorSeen;
    private List<Integer> iconBorderColorNotSeen;
    /**
     * Boxed so null can mean unset; Builder setters for this and the other colour and size values
     * take a primitive int and autobox it, so once set they cannot be returned to null through
     * those setters.
     */
    private Integer iconBackgroundColor;
    private Integer iconHeight;
    private Integer iconWidth;
    private Integer iconCornerRadius;
    private String iconThematicImageLabel;
    /**
     * Compared by reference in equals, like size, rather than through areEqual.
     */
    private StoryGroupAnimation iconBorderAnimation;
    private Integer pinIconColor;
    private Integer titleSeenColor;
    private Integer titleNotSeenColor;
    private Typeface titleTypeface;
    /**
     * Pair of two integers passed through unchanged; this class only uses it through its equals,
     * hashCode and toString.
     */
    private kotlin.Pair<Integer, Integer> titleTextSize;
    /**
     * Unlike the int-based settings, this one can be cleared again through
     * setTitleLineCount(null).
     */
    private Integer titleLineCount;
    private Integer titleMinLineCount;
    private Integer titleMaxLineCount;
    private Boolean isTitleVisible;
    private StoryGroupSize size;
    /**
     * Any value is allowed here, including null, since setGroupViewFactory has no null check.
     */
    private StoryGroupViewFactory groupViewFactory;

    /**
     * Getters return the stored references as they are; null means the setting was never given.
     */
    public final List<Integer> getIconBorderColorNotSeen() {
        return this.iconBorderColorNotSeen;
    }

    public final Integer getTitleMinLineCount() {
        return this.titleMinLineCount;
    }

    public final List<Integer> getIconBorderColorSeen() {
        return this.iconBorderColorSeen;
    }

    public final StoryGroupAnimation getIconBorderAnimation() {
        return this.iconBorderAnimation;
    }

    public final Integer getIconWidth() {
        return this.iconWidth;
    }

    public final Integer getTitleLineCount() {
        return this.titleLineCount;
    }

    public final StoryGroupSize getSize() {
        return this.size;
    }

    public final Boolean isTitleVisible() {
        return this.isTitleVisible;
    }

    public final String getIconThematicImageLabel() {
        return this.iconThematicImageLabel;
    }

    public final Integer getIconHeight() {
        return this.iconHeight;
    }

    public final Integer getTitleMaxLineCount() {
        return this.titleMaxLineCount;
    }

    public final Integer getPinIconColor() {
        return this.pinIconColor;
    }

    public final Integer getTitleSeenColor() {
        return this.titleSeenColor;
    }

    public final Integer getIconBackgroundColor() {
        return this.iconBackgroundColor;
    }

    public final Integer getTitleNotSeenColor() {
        return this.titleNotSeenColor;
    }

    public final Typeface getTitleTypeface() {
        return this.titleTypeface;
    }

    public final StoryGroupViewFactory getGroupViewFactory() {
        return this.groupViewFactory;
    }

    public final Integer getIconCornerRadius() {
        return this.iconCornerRadius;
    }

    /**
     * Combines the nineteen field hashes in declaration order with the multiply-by-31 scheme,
     * counting null as 0, and int overflow wraps silently. With every field null the result is 0.
     * With only groupViewFactory set to an object whose hash is 7, the result is 7, because each
     * earlier zero stays zero after multiplying.
     */
    public int hashCode() {
        int hashCode = this.iconBorderColorSeen == null ? 0 : this.iconBorderColorSeen.hashCode();
        int hashCode2 = this.iconBorderColorNotSeen == null ? 0 : this.iconBorderColorNotSeen.hashCode();
        int hashCode3 = this.iconBackgroundColor == null ? 0 : this.iconBackgroundColor.hashCode();
        int hashCode4 = this.iconHeight == null ? 0 : this.iconHeight.hashCode();
        int hashCode5 = this.iconWidth == null ? 0 : this.iconWidth.hashCode();
        int hashCode6 = this.iconCornerRadius == null ? 0 : this.iconCornerRadius.hashCode();
        int hashCode7 = this.iconThematicImageLabel == null ? 0 : this.iconThematicImageLabel.hashCode();
        int hashCode8 = this.iconBorderAnimation == null ? 0 : this.iconBorderAnimation.hashCode();
        int hashCode9 = this.pinIconColor == null ? 0 : this.pinIconColor.hashCode();
        int hashCode10 = this.titleSeenColor == null ? 0 : this.titleSeenColor.hashCode();
        int hashCode11 = this.titleNotSeenColor == null ? 0 : this.titleNotSeenColor.hashCode();
        int hashCode12 = this.titleTypeface == null ? 0 : this.titleTypeface.hashCode();
        int hashCode13 = this.titleTextSize == null ? 0 : this.titleTextSize.hashCode();
        int hashCode14 = this.titleLineCount == null ? 0 : this.titleLineCount.hashCode();
        int hashCode15 = this.titleMinLineCount == null ? 0 : this.titleMinLineCount.hashCode();
        int hashCode16 = this.titleMaxLineCount == null ? 0 : this.titleMaxLineCount.hashCode();
        int hashCode17 = this.isTitleVisible == null ? 0 : this.isTitleVisible.hashCode();
        int hashCode18 = this.size == null ? 0 : this.size.hashCode();
        int hashCode19 = this.groupViewFactory == null ? 0 : this.groupViewFactory.hashCode();
        // Order matters: the first field's hash is multiplied by 31 eighteen times, so swapping
        // two fields with different hashes usually changes the result.
        return (((((((((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + hashCode9) * 31 + hashCode10) * 31 + hashCode11) * 31 + hashCode12) * 31 + hashCode13) * 31 + hashCode14) * 31 + hashCode15) * 31 + hashCode16) * 31 + hashCode17) * 31 + hashCode18) * 31 + hashCode19;
    }

    /**
     * Prints every field as name=value in declaration order, with null shown as the text null,
     * after a fixed label.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("StorylyStoryGroupStyling(iconBorderColorSeen=");
        sb.append(this.iconBorderColorSeen);
        sb.append(", iconBorderColorNotSeen=");
        sb.append(this.iconBorderColorNotSeen);
        sb.append(", iconBackgroundColor=");
        sb.append(this.iconBackgroundColor);
        sb.append(", iconHeight=");
        sb.append(this.iconHeight);
        sb.append(", iconWidth=");
        sb.append(this.iconWidth);
        sb.append(", iconCornerRadius=");
        sb.append(this.iconCornerRadius);
        sb.append(", iconThematicImageLabel=");
        // The cast to Object selects the object overload of append; a null label still prints as
        // null.
        sb.append((Object) this.iconThematicImageLabel);
        sb.append(", iconBorderAnimation=");
        sb.append(this.iconBorderAnimation);
        sb.append(", pinIconColor=");
        sb.append(this.pinIconColor);
        sb.append(", titleSeenColor=");
        sb.append(this.titleSeenColor);
        sb.append(", titleNotSeenColor=");
        sb.append(this.titleNotSeenColor);
        sb.append(", titleTypeface=");
        sb.append(this.titleTypeface);
        sb.append(", titleTextSize=");
        sb.append(this.titleTextSize);
        sb.append(", titleLineCount=");
        sb.append(this.titleLineCount);
        sb.append(", titleMinLineCount=");
        sb.append(this.titleMinLineCount);
        sb.append(", titleMaxLineCount=");
        sb.append(this.titleMaxLineCount);
        sb.append(", isTitleVisible=");
        sb.append(this.isTitleVisible);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", groupViewFactory=");
        sb.append(this.groupViewFactory);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Stores every argument as given, with no null checks or copies, so callers that bypass
     * Builder may pass any mix of nulls.
     */
    public StoryGroupStyleSettings(List<Integer> iconBorderColorSeen, List<Integer> iconBorderColorNotSeen, Integer iconBackgroundColor, Integer iconHeight, Integer iconWidth, Integer iconCornerRadius, String iconThematicImageLabel, StoryGroupAnimation iconBorderAnimation, Integer pinIconColor, Integer titleSeenColor, Integer titleNotSeenColor, Typeface titleTypeface, kotlin.Pair<Integer, Integer> titleTextSize, Integer titleLineCount, Integer titleMinLineCount, Integer titleMaxLineCount, Boolean isTitleVisible, StoryGroupSize size, StoryGroupViewFactory groupViewFactory) {
        this.iconBorderColorSeen = iconBorderColorSeen;
        this.iconBorderColorNotSeen = iconBorderColorNotSeen;
        this.iconBackgroundColor = iconBackgroundColor;
        this.iconHeight = iconHeight;
        this.iconWidth = iconWidth;
        this.iconCornerRadius = iconCornerRadius;
        this.iconThematicImageLabel = iconThematicImageLabel;
        this.iconBorderAnimation = iconBorderAnimation;
        this.pinIconColor = pinIconColor;
        this.titleSeenColor = titleSeenColor;
        this.titleNotSeenColor = titleNotSeenColor;
        this.titleTypeface = titleTypeface;
        this.titleTextSize = titleTextSize;
        this.titleLineCount = titleLineCount;
        this.titleMinLineCount = titleMinLineCount;
        this.titleMaxLineCount = titleMaxLineCount;
        this.isTitleVisible = isTitleVisible;
        this.size = size;
        this.groupViewFactory = groupViewFactory;
    }

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(obj instanceof StoryGroupStyleSettings)) {
            return false;
        }
        StoryGroupStyleSettings other = (StoryGroupStyleSettings) obj;
        // areEqual treats two nulls as equal and otherwise calls equals, so two lists match when
        // they hold equal elements in the same order.
        if (!Intrinsics.areEqual(this.iconBorderColorSeen, other.iconBorderColorSeen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconBorderColorNotSeen, other.iconBorderColorNotSeen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconBackgroundColor, other.iconBackgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconHeight, other.iconHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconWidth, other.iconWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconCornerRadius, other.iconCornerRadius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconThematicImageLabel, other.iconThematicImageLabel)) {
            return false;
        }
        // Compared by reference rather than with areEqual; null on both sides matches.
        if (this.iconBorderAnimation != other.iconBorderAnimation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinIconColor, other.pinIconColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleSeenColor, other.titleSeenColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleNotSeenColor, other.titleNotSeenColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTypeface, other.titleTypeface)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleTextSize, other.titleTextSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleLineCount, other.titleLineCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMinLineCount, other.titleMinLineCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleMaxLineCount, other.titleMaxLineCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTitleVisible, other.isTitleVisible)) {
            return false;
        }
        // Same reference comparison as for the border animation.
        if (this.size != other.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupViewFactory, other.groupViewFactory)) {
            return false;
        }
        // Reaching here means all nineteen fields matched, so both instances also produce the same
        // hashCode.
        return true;
    }

    /**
     * Collects settings one at a time. Each setter overwrites any earlier value for its field and
     * returns this same builder, so calls chain and the last call for a field wins. Fields start
     * as null, and any field not set reaches the built object as null.
     */
    public static final class Builder {
        private Integer iconBackgroundColor;
        private Integer titleMinLineCount;
        private List<Integer> iconBorderColorNotSeen;
        private StoryGroupViewFactory groupViewFactory;
        private Integer iconCornerRadius;
        private Integer titleLineCount;
        private StoryGroupSize size;
        private String iconThematicImageLabel;
        private Boolean isTitleVisible;
        private Integer titleMaxLineCount;
        private Integer pinIconColor;
        private Integer titleNotSeenColor;
        private StoryGroupAnimation iconBorderAnimation;
        private Integer titleSeenColor;
        private Typeface titleTypeface;
        private kotlin.Pair<Integer, Integer> titleTextSize;
        private Integer iconWidth;
        private List<Integer> iconBorderColorSeen;
        private Integer iconHeight;

        /**
         * The int is autoboxed into the Integer field with no range check, so zero or negative
         * radii pass through.
         */
        public final Builder setIconCornerRadius(int radius) {
            this.iconCornerRadius = radius;
            return this;
        }

        public final Builder setTitleTypeface(Typeface typeface) {
            // Throws NullPointerException for a null typeface, so this setter cannot clear a
            // typeface already set.
            Intrinsics.checkNotNullParameter(typeface, "typeface");
            this.titleTypeface = typeface;
            return this;
        }

        public final Builder setSize(StoryGroupSize size) {
            Intrinsics.checkNotNullParameter(size, "size");
            this.size = size;
            return this;
        }

        /**
         * Stores the pair object itself; neither of its two values is checked.
         */
        public final Builder setTitleTextSize(kotlin.Pair<Integer, Integer> typeSizePair) {
            Intrinsics.checkNotNullParameter(typeSizePair, "typeSizePair");
            this.titleTextSize = typeSizePair;
            return this;
        }

        /**
         * Unlike most object setters here, this one accepts null, which clears a factory set
         * earlier.
         */
        public final Builder setGroupViewFactory(StoryGroupViewFactory factory) {
            this.groupViewFactory = factory;
            return this;
        }

        /**
         * Stored boxed, so build passes true or false, or null when this setter was never called.
         */
        public final Builder setTitleVisible(boolean visible) {
            this.isTitleVisible = visible;
            return this;
        }

        public final Builder setPinIconColor(int color) {
            this.pinIconColor = color;
            return this;
        }

        /**
         * Keeps the caller's list object, so changes made to it before or after build show up in
         * the settings.
         */
        public final Builder setIconBorderColorNotSeen(List<Integer> colors) {
            Intrinsics.checkNotNullParameter(colors, "colors");
            this.iconBorderColorNotSeen = colors;
            return this;
        }

        public final Builder setIconWidth(int width) {
            this.iconWidth = width;
            return this;
        }

        /**
         * Takes a boxed Integer, so passing null clears an earlier line count.
         */
        public final Builder setTitleLineCount(Integer lineCount) {
            this.titleLineCount = lineCount;
            return this;
        }

        public final Builder setTitleNotSeenColor(int color) {
            this.titleNotSeenColor = color;
            return this;
        }

        public final Builder setTitleSeenColor(int color) {
            this.titleSeenColor = color;
            return this;
        }

        public final Builder setIconBackgroundColor(int color) {
            this.iconBackgroundColor = color;
            return this;
        }

        /**
         * A null list is rejected with NullPointerException, but an empty list passes.
         */
        public final Builder setIconBorderColorSeen(List<Integer> colors) {
            Intrinsics.checkNotNullParameter(colors, "colors");
            this.iconBorderColorSeen = colors;
            return this;
        }

        public final Builder setIconHeight(int height) {
            this.iconHeight = height;
            return this;
        }

        /**
         * Rejects null with NullPointerException, so the animation cannot be cleared once set.
         */
        public final Builder setIconBorderAnimation(StoryGroupAnimation animation) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            this.iconBorderAnimation = animation;
            return this;
        }

        /**
         * Each call creates a new instance from the current values. The builder can therefore be
         * reused or changed afterwards without affecting instances already built, apart from the
         * list and pair objects they share.
         */
        public final StoryGroupStyleSettings build() {
            return new StoryGroupStyleSettings(this.iconBorderColorSeen, this.iconBorderColorNotSeen, this.iconBackgroundColor, this.iconHeight, this.iconWidth, this.iconCornerRadius, this.iconThematicImageLabel, this.iconBorderAnimation, this.pinIconColor, this.titleSeenColor, this.titleNotSeenColor, this.titleTypeface, this.titleTextSize, this.titleLineCount, this.titleMinLineCount, this.titleMaxLineCount, this.isTitleVisible, this.size, this.groupViewFactory);
        }
    }
}
