package o;

/** Stand-in for the engagement SDK's survey text styles by text type (null: the study gave none). */
public final class TextStyles {
    public static TextStyle buttonTextStyle;
    public static TextStyle descriptionStyle;
    public static TextStyle optionTextStyle;
    public static TextStyle titleStyle;

    private TextStyles() {
    }
}
