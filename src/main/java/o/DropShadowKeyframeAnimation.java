package o;

import android.graphics.Paint;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.parser.DropShadowEffect;

/**
 * Written for {@code o.FillContent}: Lottie's {@code DropShadowKeyframeAnimation}, with the name
 * {@code applyDropShadow} the copy calls for Lottie's {@code applyTo}.
 */
public class DropShadowKeyframeAnimation
        extends com.airbnb.lottie.animation.keyframe.DropShadowKeyframeAnimation {

    public DropShadowKeyframeAnimation(BaseKeyframeAnimation.AnimationListener listener,
                                       com.airbnb.lottie.model.layer.BaseLayer layer,
                                       DropShadowEffect dropShadowEffect) {
        super(listener, layer, dropShadowEffect);
    }

    public void applyDropShadow(Paint paint) {
        applyTo(paint);
    }
}
