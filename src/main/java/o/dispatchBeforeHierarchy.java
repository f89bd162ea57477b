/*
 * React Native SVG path view. setD parses the path string, takes the parsed segments, multiplies
 * every point by the view's scale, and invalidates the view so it redraws with the new path.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.facebook.react.bridge.ReactContext;
import com.horcrux.svg.RenderableView;

public class dispatchBeforeHierarchy extends RenderableView
{
    private Path path;

    public dispatchBeforeHierarchy(ReactContext reactContext)
    {
        super(reactContext);
        getDialogKeyListenerPre28.scale = mScale;
        path = new Path();
    }

    public void setD(String d)
    {
        this.path = getDialogKeyListenerPre28.parsePath(d);
        elements = getDialogKeyListenerPre28.segments;
        for (ElementNode element : elements)
        {
            for (ElementChild point : element.children)
            {
                // Example: with mScale 3, a point at (10, 4) becomes (30, 12).
                point.x *= mScale;
                point.y *= mScale;
            }
        }
        invalidate();
    }

    @Override
    public Path getPath(Canvas canvas, Paint paint)
    {
        return path;
    }
}
