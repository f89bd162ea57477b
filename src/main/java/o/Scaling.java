package o;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * The scale types that ImageHierarchyBuilder names: Fresco's scale types as the hierarchy's
 * {@code common.Scaling.Mode}; DEFAULT fits the image inside its bounds, FALLBACK crops it to fill them.
 */
public final class Scaling {
    private Scaling() {
    }

    public interface ScaleType extends common.Scaling.Mode {
        ScaleType DEFAULT = of(ScalingUtils.ScaleType.CENTER_INSIDE);
        ScaleType FALLBACK = of(ScalingUtils.ScaleType.CENTER_CROP);

        static ScaleType of(ScalingUtils.ScaleType scaleType) {
            if (scaleType == null || scaleType instanceof ScaleType) {
                return (ScaleType) scaleType;
            }
            return scaleType::getTransform;
        }
    }
}
