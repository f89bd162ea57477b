package common;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * The scale types that {@code common.LayeredDraweeHierarchy} names: a {@link Mode} is Fresco's
 * {@link ScalingUtils.ScaleType}; {@code DEFAULT} is the one Fresco's hierarchy wraps a layer in
 * when it has none ({@code FIT_XY}).
 */
public final class Scaling {

    private Scaling() {
    }

    public interface Mode extends ScalingUtils.ScaleType {
        Mode DEFAULT = of(ScalingUtils.ScaleType.FIT_XY);

        static Mode of(ScalingUtils.ScaleType scaleType) {
            if (scaleType == null || scaleType instanceof Mode) {
                return (Mode) scaleType;
            }
            return scaleType::getTransform;
        }
    }
}
