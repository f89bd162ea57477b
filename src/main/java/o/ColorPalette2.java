package o;

/**
 * The colour palette that {@code o.SummaryTextColors} extends (under the name {@code ColorPalette},
 * taken in {@code o} by the first commit's shared palette constants, another class): the thirteen
 * colours a palette gives, each as an ARGB int.
 */
public abstract class ColorPalette2 {
    public abstract int getColor0();

    public abstract int getColor1();

    public abstract int getColor2();

    public abstract int getColor3();

    public abstract int getColor4();

    public abstract int getColor5();

    public abstract int getColor6();

    public abstract int getColor7();

    public abstract int getColor8();

    public abstract int getColor9();

    public abstract int getColorBackground();

    public abstract int getColorLight();

    public abstract int getColorSecondary();
}
