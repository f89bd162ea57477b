/*
 * Renders a shape layer by handing drawing, bounds and path resolution to one ContentContainer.
 * The container is built in the constructor from a GroupModel named "__container", whose items
 * come from layer.OnnxJavaType() and whose hidden flag is false. Blur and shadow settings come
 * from this layer when it has its own; otherwise the parent layer given to the constructor
 * supplies them.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

public class GroupShapeLayer extends LayerBase {
    private final ParentLayer parentLayer;
    private final ContentContainer contentContainer;

    GroupShapeLayer(LottieDrawable lottieDrawable, Layer layer, ParentLayer parentLayer, AnimationComposition composition) {
        super(lottieDrawable, layer);
        this.parentLayer = parentLayer;
        this.contentContainer = new ContentContainer(lottieDrawable, this, new GroupModel("__container", layer.OnnxJavaType(), false), composition);
        // Both lists passed here are empty.
        this.contentContainer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    void drawLayer(Canvas canvas, Matrix matrix, int i) {
        this.contentContainer.draw(canvas, matrix, i);
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The container's bounds are added using the inherited boundsMatrix, not the matrix passed
        // in.
        this.contentContainer.getBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    protected void resolveChildPath(ContentPath path, int i, List<ContentPath> list, ContentPath currentPath) {
        this.contentContainer.resolvePath(path, i, list, currentPath);
    }

    @Override // app.LayerBase
    public BlurSettings getBlurSettings() {
        BlurSettings settings = super.getBlurSettings();
        if (settings != null) {
            return settings;
        }
        // Null from super means this layer has no blur of its own; the result can still be null
        // when the parent has none either.
        return this.parentLayer.getBlurSettings();
    }

    @Override // app.LayerBase
    public ShadowSettings getShadowSettings() {
        ShadowSettings settings = super.getShadowSettings();
        if (settings != null) {
            return settings;
        }
        // Same fallback as blur: the layer's own shadow first, then the parent's.
        return this.parentLayer.getShadowSettings();
    }
}
