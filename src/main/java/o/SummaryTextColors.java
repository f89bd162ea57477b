/*
 * Supplies a fixed palette as a singleton ColorPalette2 whose getters each return one static int.
 * Each colour is written as an unsigned 32-bit long and cast to int, which keeps the bit pattern.
 */
package o;

public final class SummaryTextColors extends ColorPalette2 {
    public static final SummaryTextColors INSTANCE = new SummaryTextColors();
    /**
     * Casting a long above 2147483647 to int wraps it to a negative number with the same low 32
     * bits; 4294967295L, for example, becomes -1.
     */
    private static int color0 = (int) 4283321934L;
    private static int color1 = (int) 4294967295L;
    private static int color2 = (int) 2575861896L;
    private static int color3 = (int) 4289111718L;
    private static int color4 = (int) 3233462970L;
    private static int color5 = (int) 4279374354L;
    private static int color6 = (int) 4293717228L;
    private static int color7 = (int) 4284243036L;
    private static int color8 = (int) 4278190080L;
    private static final int color9 = (int) 2852126720L;
    private static int colorBackground = (int) 4294046193L;
    /**
     * Copied from colorBackground during class initialisation, so both getters return the same
     * value.
     */
    private static int colorLight = colorBackground;
    private static int colorSecondary = (int) 4287137928L;

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SummaryTextColors() {
    }

    @Override
    public int getColor0() {
        return color0;
    }

    @Override
    public int getColor1() {
        return color1;
    }

    @Override
    public int getColor2() {
        return color2;
    }

    @Override
    public int getColor3() {
        return color3;
    }

    @Override
    public int getColor4() {
        return color4;
    }

    @Override
    public int getColor5() {
        return color5;
    }

    @Override
    public int getColor6() {
        return color6;
    }

    @Override
    public int getColor7() {
        return color7;
    }

    @Override
    public int getColor8() {
        return color8;
    }

    @Override
    public int getColorBackground() {
        return colorBackground;
    }

    @Override
    public int getColorLight() {
        return colorLight;
    }

    @Override
    public int getColorSecondary() {
        return colorSecondary;
    }

    @Override
    public int getColor9() {
        return color9;
    }
}
