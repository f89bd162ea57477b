/*
 * Stands in for react-native-svg's drawable SVG node (react-native-svg's Android code is not served;
 * its renderer is not rebuilt): a plain view that strokes the path its subclass gives, scaled by the
 * screen density, and holds the parsed path elements.
 */
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;

import o.ElementNode;

public abstract class RenderableView extends View {
    protected final float mScale;
    public ArrayList<ElementNode> elements;

    public RenderableView(ReactContext reactContext) {
        super(reactContext);
        mScale = reactContext.getResources().getDisplayMetrics().density;
    }

    public abstract Path getPath(Canvas canvas, Paint paint);

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        Path path = getPath(canvas, paint);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }
}
