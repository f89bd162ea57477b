package o;

import com.airbnb.lottie.utils.Utils;

/**
 * Written for {@code o.SplitPointParser}: the screen density that parsed points are scaled by,
 * Lottie's {@link Utils#dpScale()}.
 */
public final class PointScale {

    private PointScale() {
    }

    public static float get() {
        return Utils.dpScale();
    }
}
