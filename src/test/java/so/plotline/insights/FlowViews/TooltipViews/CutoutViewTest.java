package so.plotline.insights.FlowViews.TooltipViews;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The tooltip overlay dims the screen and leaves a clear hole, with padding, over the target. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutoutViewTest {

    @Test
    public void overlayHasAHoleOverTheTarget() {
        int overlay = Color.argb(0xB0, 0, 0, 0);
        CutoutView view = new CutoutView(RuntimeEnvironment.getApplication(), new RectF(60, 60, 140, 100), 1, 8, overlay, 0);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 200);
        Bitmap screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));

        assertEquals(overlay, screen.getPixel(10, 10));
        assertEquals(0, Color.alpha(screen.getPixel(100, 80)));   // inside the target
        assertEquals(0, Color.alpha(screen.getPixel(55, 55)));    // inside the padding
        assertEquals(overlay, screen.getPixel(45, 80));           // left of the padded hole
    }
}
