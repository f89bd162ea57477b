/*
 * An immutable description of a gradient-filled shape in a Lottie animation. It holds the gradient
 * type, path fill rule, gradient colors, opacity, start and end points, a name and a hidden flag.
 * Every field is set once in the constructor and exposed through getters. toContent turns the
 * model into a GradientFillRenderer bound to the drawable, layer and value callback, and passes
 * the model itself so the renderer reads these values.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

public class GradientFillModel implements ShapeContentModel {
    private final GradientType gradientType;
    private final Path.FillType fillType;
    private final GradientColorValue color;
    private final OpacityValue opacity;
    private final PointValue startPoint;
    private final PointValue endPoint;
    private final String name;
    private final boolean hidden;

    /**
     * No argument is checked for null; each one is stored exactly as given.
     */
    public GradientFillModel(String name, GradientType gradientType, Path.FillType fillType, GradientColorValue color,
                     OpacityValue opacity, PointValue startPoint,
                     PointValue endPoint, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public GradientType getGradientType() {
        return gradientType;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public GradientColorValue getColor() {
        return color;
    }

    public OpacityValue getOpacity() {
        return opacity;
    }

    public PointValue getStartPoint() {
        return startPoint;
    }

    public PointValue getEndPoint() {
        return endPoint;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public RenderContent toContent(LottieDrawable lottieDrawable, AnimationLayer layer,
                          AnimationValueCallback lottieValueCallback) {
        // Each call creates a new renderer, and the model keeps no reference to it.
        return new GradientFillRenderer(lottieDrawable, layer, lottieValueCallback, this);
    }
}
