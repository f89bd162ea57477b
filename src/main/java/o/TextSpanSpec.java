package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * How one stretch of a text is styled: where it starts and how long it runs (null: from 0 / to
 * the end), what a tap on it does, its font and colour resources, and whether it is underlined or
 * struck through.
 */
public final class TextSpanSpec {
    private final Integer start;
    private final Integer length;
    private final Function0<Unit> clickListener;
    private final Integer fontRes;
    private final Integer colorRes;
    private final boolean underlined;
    private final boolean strikethrough;

    public TextSpanSpec(Integer start, Integer length, Function0<Unit> clickListener, Integer fontRes,
                        Integer colorRes, boolean underlined, boolean strikethrough) {
        this.start = start;
        this.length = length;
        this.clickListener = clickListener;
        this.fontRes = fontRes;
        this.colorRes = colorRes;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getLength() {
        return length;
    }

    public Function0<Unit> getClickListener() {
        return clickListener;
    }

    public Integer getFontRes() {
        return fontRes;
    }

    public Integer getColorRes() {
        return colorRes;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }
}
