/*
 * Produces the outline of an animated ellipse for a Lottie drawable. A change in either animation,
 * or in a simultaneous trim path, clears the cached path and asks the drawable to redraw. getPath
 * rebuilds the path only when the cache is invalid. It uses four cubic curves around the origin,
 * then shifts, closes and trims them. Value callbacks can override the position or size animation.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseShapeContent implements DrawingContent, ValueAnimation.UpdateListener, PathSource {
    /**
     * Cache flag for path. invalidate clears it, and it is set again after each rebuild, including
     * the empty-shape case.
     */
    private boolean isPathValid;
    private final LottieDrawable lottieDrawable;
    private final String name;
    private final ValueAnimation<?, PointF> positionAnimation;
    private final Path path = new Path();
    private final ValueAnimation<?, PointF> sizeAnimation;
    private final EllipseShape shapeData;
    private final TrimPathHelper trimPathHelper = new TrimPathHelper();

    @Override
    public void resolveKeyPath(ElementPath elementPath, int i, List<ElementPath> list, ElementPath elementPath2) {
        ContentUtils.resolveKeyPath(elementPath, i, list, elementPath2, this);
    }

    public EllipseShapeContent(LottieDrawable lottieDrawable2, AnimationOwner animationOwner, EllipseShape shapeData2) {
        this.name = shapeData2.getName();
        this.lottieDrawable = lottieDrawable2;
        this.positionAnimation = shapeData2.getPosition().createAnimation();
        this.sizeAnimation = shapeData2.getSize().createAnimation();
        this.shapeData = shapeData2;
        animationOwner.addAnimation(this.positionAnimation);
        animationOwner.addAnimation(this.sizeAnimation);
        // Listening to both animations means each value update reaches onValueChanged and clears
        // the cached path.
        this.positionAnimation.addUpdateListener(this);
        this.sizeAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    private void invalidate() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentElement> list, List<ContentElement> list2) {
        for (int i = 0; i < list.size(); i++) {
            ContentElement content = list.get(i);
            // Only trim paths of type SIMULTANEOUSLY are collected, and this content listens to
            // each, so a trim change also rebuilds the path.
            if ((content instanceof TrimPath) && ((TrimPath) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPathHelper.addTrimPath((TrimPath) content);
                ((TrimPath) content).addListener(this);
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // An empty shape yields an empty path. It is still marked valid, so later calls skip the
        // rebuild until something invalidates it.
        if (this.shapeData.isEmpty()) {
            this.isPathValid = true;
            return this.path;
        }
        // The value of sizeAnimation is taken as the full width and height, and its halves are
        // the radii. A value of 100 x 60 gives radii 50 and 30 and control offsets 27.614 and
        // 16.568.
        PointF value = this.sizeAnimation.getValue();
        float f = value.x / 2.0f;
        float f2 = value.y / 2.0f;
        // 0.55228 approximates a quarter ellipse with a cubic Bezier curve
        float f3 = f * 0.55228f;
        float f4 = f2 * 0.55228f;
        this.path.reset();
        // Both branches start at the top point (0, -f2). The reversed one runs top, left, bottom,
        // right; the other runs top, right, bottom, left. Only the winding direction differs.
        if (this.shapeData.isReversed()) {
            this.path.moveTo(0.0f, -f2);
            this.path.cubicTo(0.0f - f3, -f2, -f, 0.0f - f4, -f, 0.0f);
            this.path.cubicTo(-f, f4 + 0.0f, 0.0f - f3, f2, 0.0f, f2);
            this.path.cubicTo(f3 + 0.0f, f2, f, f4 + 0.0f, f, 0.0f);
            this.path.cubicTo(f, 0.0f - f4, f3 + 0.0f, -f2, 0.0f, -f2);
        } else {
            this.path.moveTo(0.0f, -f2);
            float f5 = 0.0f + f3;
            this.path.cubicTo(f5, -f2, f, 0.0f - f4, f, 0.0f);
            this.path.cubicTo(f, f4 + 0.0f, f5, f2, 0.0f, f2);
            this.path.cubicTo(0.0f - f3, f2, -f, f4 + 0.0f, -f, 0.0f);
            this.path.cubicTo(-f, 0.0f - f4, 0.0f - f3, -f2, 0.0f, -f2);
        }
        // The ellipse is built around the origin and then moved by the value of positionAnimation. A
        // value of (10, 20) puts the centre at (10, 20).
        PointF value2 = this.positionAnimation.getValue();
        this.path.offset(value2.x, value2.y);
        this.path.close();
        // Trimming runs after the offset and close, so it works on the finished outline in its
        // final position.
        this.trimPathHelper.apply(this.path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public <T> void addValueCallback(T t, AnimationValueCallback<T> valueCallback) {
        // Keys are compared by identity with the AnimationProperty constants; any other key is
        // ignored.
        if (t == AnimationProperty.POSITION) {
            this.positionAnimation.setValueCallback((AnimationValueCallback<PointF>) valueCallback);
        } else if (t == AnimationProperty.SIZE) {
            this.sizeAnimation.setValueCallback((AnimationValueCallback<PointF>) valueCallback);
        }
    }
}
