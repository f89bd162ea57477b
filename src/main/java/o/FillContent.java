/*
 * Fills the merged outline of the shape paths that follow it with an animated color, opacity,
 * blend mode and optional blur, drop shadow and color filter. The constructor creates keyframe
 * animations from the fill and the layer's effects, registers them on the layer, and listens to
 * them so that any value change invalidates the drawable. setContents collects the paths; draw
 * samples the current animation values into one shared Paint and draws all paths as one Path.
 * addValueCallback lets callers override those values at runtime, replacing or creating animations
 * as needed.
 */
package o;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.graphics.PaintCompat;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.LPaint;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
    /**
     * Null when the layer has no blur effect, until a BLUR_RADIUS callback creates one.
     */
    private BaseKeyframeAnimation<Float, Float> blurAnimation;
    private DropShadowKeyframeAnimation dropShadowAnimation;
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private final boolean hidden;
    private final BaseLayer layer;
    private final LottieDrawable drawable;
    /**
     * Scratch path rebuilt from pathContents by both draw and getBounds, so each call overwrites
     * what the other left in it.
     */
    private final Path path = new Path();
    private final Paint paint = new LPaint(1);
    private final List<PathContent> pathContents = new ArrayList<>();
    private final String name;

    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    /**
     * Radius of the mask filter currently set on the paint, so a new filter is built only when the
     * radius changes.
     */
    float lastBlurRadius;
    /**
     * Blur and drop-shadow setup run before the color check, so they exist even for a fill without
     * color or opacity.
     */
    public FillContent(LottieDrawable lottieDrawable, BaseLayer layer2, ShapeFill fill) {
        this.layer = layer2;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.drawable = lottieDrawable;
        if (layer2.getBlurEffect() != null) {
            BaseKeyframeAnimation<Float, Float> createAnimation = layer2.getBlurEffect().getBlurRadius().createAnimation();
            this.blurAnimation = createAnimation;
            createAnimation.addUpdateListener(this);
            layer2.addAnimation(this.blurAnimation);
        }
        if (layer2.getDropShadowEffect() != null) {
            this.dropShadowAnimation = new DropShadowKeyframeAnimation(this, layer2, layer2.getDropShadowEffect());
        }
        // Without both color and opacity, both animations stay null and the blend mode and fill
        // type are left unset.
        if (fill.getColor() == null || fill.getOpacity() == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        PaintCompat.setBlendMode(this.paint, layer2.getBlendMode().toNativeBlendMode());
        this.path.setFillType(fill.getFillType());
        BaseKeyframeAnimation<Integer, Integer> createAnimation2 = fill.getColor().createAnimation();
        this.colorAnimation = createAnimation2;
        createAnimation2.addUpdateListener(this);
        layer2.addAnimation(this.colorAnimation);
        BaseKeyframeAnimation<Integer, Integer> createAnimation3 = fill.getOpacity().createAnimation();
        this.opacityAnimation = createAnimation3;
        createAnimation3.addUpdateListener(this);
        layer2.addAnimation(this.opacityAnimation);
    }

    /**
     * Called by every registered animation on each value change; invalidating makes the drawable
     * redraw with the new values.
     */
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    /**
     * Only contents after this fill are used, and only PathContent entries; each call appends to
     * the list and keeps earlier entries.
     */
    public void setContents(List<o.Content> contentsBefore, List<o.Content> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            o.Content content = (o.Content) contentsAfter.get(i);
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
            }
        }
    }

    public String getName() {
        return this.name;
    }

    /**
     * A hidden fill draws nothing and opens no profiling section.
     */
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            L.beginSection("FillContent#draw");
            int color = ((ColorKeyframeAnimation) this.colorAnimation).getIntValue();
            // Scales the 0–100 opacity by the parent alpha into 0–255; for example parentAlpha 255
            // and opacity 50 give 255/255·50/100·255 = 127.5, truncated to 127.
            int opacity = (int) (parentAlpha / 255.0f * this.opacityAnimation.getValue().intValue() / 100.0f * 255.0f);
            // Keeps the low 24 color bits and replaces the top byte with the clamped alpha, so
            // opacity always overrides the color's own alpha.
            this.paint.setColor((com.airbnb.lottie.utils.MiscUtils.clamp(opacity, 0, 255) << 24) | (color & 16777215));
            BaseKeyframeAnimation<ColorFilter, ColorFilter> baseKeyframeAnimation = this.colorFilterAnimation;
            if (baseKeyframeAnimation != null) {
                this.paint.setColorFilter(baseKeyframeAnimation.getValue());
            }
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.blurAnimation;
            if (baseKeyframeAnimation2 != null) {
                float blurRadius = baseKeyframeAnimation2.getValue().floatValue();
                // A zero radius removes blur; an unchanged nonzero radius keeps the existing
                // filter, avoiding a new BlurMaskFilter on every frame.
                if (blurRadius == 0.0f) {
                    this.paint.setMaskFilter(null);
                } else if (blurRadius != this.lastBlurRadius) {
                    BlurMaskFilter blurMaskFilter = this.layer.getBlurMaskFilter(blurRadius);
                    this.paint.setMaskFilter(blurMaskFilter);
                }
                this.lastBlurRadius = blurRadius;
            }
            DropShadowKeyframeAnimation dropShadowKeyframeAnimation = this.dropShadowAnimation;
            if (dropShadowKeyframeAnimation != null) {
                dropShadowKeyframeAnimation.applyDropShadow(this.paint);
            }
            // The path is cleared first because it is reused; each child path is transformed by
            // the parent matrix as it is added.
            this.path.reset();
            for (int i = 0; i < this.pathContents.size(); i++) {
                this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
            }
            canvas.drawPath(this.path, this.paint);
            L.endSection("FillContent#draw");
        }
    }

    /**
     * applyParents is ignored; bounds come from the same parent-transformed paths that draw uses.
     */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
        }
        this.path.computeBounds(outBounds, false);
        // Grows the bounds by one unit on each side, e.g. (10,10,20,20) becomes (9,9,21,21).
        float padding = 1.0f;
        outBounds.set(outBounds.left - padding, outBounds.top - padding, outBounds.right + padding, outBounds.bottom + padding);
    }

    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Property keys are compared by identity; a key with no matching branch, or a drop-shadow key
     * when the layer has no drop shadow, is ignored.
     */
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        if (property == LottieProperty.COLOR) {
            this.colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The old filter animation is removed from the layer before being replaced so the
            // layer does not keep updating it.
            BaseKeyframeAnimation<ColorFilter, ColorFilter> baseKeyframeAnimation = this.colorFilterAnimation;
            if (baseKeyframeAnimation != null) {
                this.layer.removeAnimation(baseKeyframeAnimation);
            }
            // A null callback clears the filter on the paint too, since draw only sets a filter
            // when an animation exists.
            if (callback == null) {
                this.colorFilterAnimation = null;
                this.paint.setColorFilter(null);
                return;
            }
            this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
            this.colorFilterAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        } else if (property == LottieProperty.BLUR_RADIUS) {
            // An existing blur animation just gets the callback; otherwise a callback-driven
            // animation is created and registered like the constructor's ones.
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.blurAnimation;
            if (baseKeyframeAnimation2 != null) {
                baseKeyframeAnimation2.setValueCallback((LottieValueCallback<Float>) callback);
                return;
            }
            this.blurAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<Float>) callback);
            this.blurAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.blurAnimation);
        } else if (property == LottieProperty.DROP_SHADOW_COLOR && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setColorCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_OPACITY && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setOpacityCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setDirectionCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setDistanceCallback((LottieValueCallback) callback);
        } else if (property == LottieProperty.DROP_SHADOW_RADIUS && this.dropShadowAnimation != null) {
            this.dropShadowAnimation.setRadiusCallback((LottieValueCallback) callback);
        }
    }
}
