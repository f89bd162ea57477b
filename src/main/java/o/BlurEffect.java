package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

/**
 * Written for {@code o.FillContent}: Lottie's {@code BlurEffect}, with the name {@code getBlurRadius}
 * the copy calls for Lottie's {@code getBlurriness}. {@link BaseLayer#getBlurEffect} hands it out.
 */
public class BlurEffect extends com.airbnb.lottie.model.content.BlurEffect {

    public BlurEffect(AnimatableFloatValue blurriness) {
        super(blurriness);
    }

    public AnimatableFloatValue getBlurRadius() {
        return getBlurriness();
    }
}
