package common;

/** The app's styleable attribute sets under the name the custom views read. */
public final class ViewAttrs {
  public static final class styleable {
    public static final int[] CustomTabLayout = com.app.dream11Pro.R.styleable.CustomTabLayout;
    /**
     * ui.CustomTextView reads slot 1 (its typeface, 1 to 3) and slot 6 (its font name); the
     * attributes of the other slots are not known, so they hold none.
     */
    public static final int[] CustomTextView = {0, com.app.dream11Pro.R.attr.textTypeface, 0, 0, 0, 0,
            com.app.dream11Pro.R.attr.textFontName};
    /** ui.CustomButton reads slot 0 (its font name) and slot 1 (its typeface, 1 to 3). */
    public static final int[] CustomButton = {com.app.dream11Pro.R.attr.textFontName,
            com.app.dream11Pro.R.attr.textTypeface};
    /** ui.CustomEditTextView reads slot 0 (1 limits the length), 1 (its font name), 2 (its typeface). */
    public static final int[] CustomEditTextView = {com.app.dream11Pro.R.attr.limitLength,
            com.app.dream11Pro.R.attr.textFontName, com.app.dream11Pro.R.attr.textTypeface};
    /** ui.CustomTextInputEditText reads slot 0 (1 limits the length). */
    public static final int[] CustomTextInputEditText = {com.app.dream11Pro.R.attr.limitLength};
    /** ui.CustomStrikeTextView reads slot 0, the colour resource of its line. */
    public static final int[] CustomStrikeTextView = com.app.dream11Pro.R.styleable.CustomStrikeTextView;
    /**
     * ui.CircularTextView reads slot 0 (its fill colour), 1 (its ring colour) and 2 (the ring's width);
     * their attributes are not known, so they hold none and the view keeps its defaults.
     */
    public static final int[] CircularTextView = {0, 0, 0};
  }
}
