package o;

/** Linear interpolation over a part of an animation's fraction. */
public final class FractionMath {
    private FractionMath() {
    }

    /**
     * Goes from startValue to endValue while fraction goes from startFraction to endFraction;
     * before that range it is startValue, after it endValue.
     */
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        return startValue + (endValue - startValue) * ((fraction - startFraction) / (endFraction - startFraction));
    }
}
