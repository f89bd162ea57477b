package o;

/**
 * Stand-in for the engagement SDK's text style as its view helpers restyle a button: a node style with a border;
 * and its alignment, as o/StoryThumbnailAdapter.java sets it.
 */
public class TextStyle extends NodeStyle {
    public String alignment = "START";
    public String borderColor;
    public Integer borderWidth;

    public static TextStyle of(NodeStyle style) {
        TextStyle copy = new TextStyle();
        copy.backgroundColor = style.backgroundColor;
        copy.cornerRadius = style.cornerRadius;
        copy.strokeWidth = style.strokeWidth;
        copy.strokeColor = style.strokeColor;
        copy.textSize = style.textSize;
        copy.textColor = style.textColor;
        copy.fontSpacing = style.fontSpacing;
        copy.textDecoration = style.textDecoration;
        copy.customFont = style.customFont;
        copy.fontFamily = style.fontFamily;
        if (style instanceof TextStyle) {
            copy.alignment = ((TextStyle) style).alignment;
            copy.borderColor = ((TextStyle) style).borderColor;
            copy.borderWidth = ((TextStyle) style).borderWidth;
        } else {
            copy.borderColor = style.strokeColor;
            copy.borderWidth = style.strokeWidth;
        }
        return copy;
    }

    public TextStyle copy() {
        return of(this);
    }
}
