package o;

/** The text style a media load applies (o.PendingMediaLoad carries it on). */
public class TextStyleHelper {
    public final TextStyle textStyle;

    public TextStyleHelper(TextStyle textStyle) {
        this.textStyle = textStyle;
    }

    /** True when the study gave the style its own text colour, size or font. */
    public boolean hasCustomStyle() {
        return textStyle != null && (textStyle.textColor != null || textStyle.textSize != null
                || textStyle.fontFamily != null || textStyle.customFont);
    }
}
