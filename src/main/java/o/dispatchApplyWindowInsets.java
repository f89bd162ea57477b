/*
 * Attribute index constants for a circular image view styleable; each constant is a position in
 * the CircularImageView array.
 */
package o;

public final class dispatchApplyWindowInsets
{
    public static final class styleable
    {
        public static final int CircularImageView_civ_border = 0;
        public static final int CircularImageView_civ_border_color = 1;
        public static final int CircularImageView_civ_border_width = 2;
        public static final int CircularImageView_civ_shadow = 3;
        public static final int CircularImageView_civ_shadow_color = 4;
        public static final int CircularImageView_civ_shadow_radius = 5;
        public static final int CircularImageView_imgBorderWidth = 6;
        /**
         * Order must match the index constants; for example, imgBorderWidth at 6 reads the last of
         * the seven entries.
         */
        public static final int[] CircularImageView = { 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969334 };
    }
}
